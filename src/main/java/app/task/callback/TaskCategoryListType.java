/*
 * Captures List<TaskCategory> as a Gson type token so a JSON array can be read into that list.
 */
package app.task.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.TaskCategory;

import java.util.List;

public class TaskCategoryListType extends TypeToken<List<TaskCategory>> {
	public TaskCategoryListType(JobConfigCallback jobconfigcallback) {
	}
}
