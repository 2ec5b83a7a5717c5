/*
 * A Gson type token for List<PublishTaskStatusData>, used by the status callback to read the
 * "list" array of each page.
 */
package app.task.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.task.PublishTaskStatusData;

import java.util.List;

public class PublishTaskStatusListType extends TypeToken<List<PublishTaskStatusData>> {
    public PublishTaskStatusListType(PublishTaskStatusCallback publishtaskstatuscallback) {}
}
