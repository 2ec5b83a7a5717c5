/*
 * Gives Gson the generic list type it needs to parse taskList into tab data.
 */
package app.jalredor.listener;

import com.zenrario.icoder.module.jalredor.JalreDorActivity;

import java.util.List;

public final class TaskListToken extends com.google.gson.reflect.TypeToken<List<? extends JalreDorActivity.JalreDorTabData>> {
}
