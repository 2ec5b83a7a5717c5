/*
 * Captures the generic type List<PublishTaskData> so that Gson can deserialize the list with its
 * element type.
 */
package app.task.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.PublishTaskData;

import java.util.List;

public class PublishTaskListType extends TypeToken<List<PublishTaskData>> {
	public PublishTaskListType(PublishTaskListCallback callback) {
	}
}
