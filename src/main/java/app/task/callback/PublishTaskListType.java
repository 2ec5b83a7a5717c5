package app.task.callback;

import c.e.b.c.a_2;

import com.zenrario.icoder.bean.PublishTaskData;

import java.util.List;

/**
 * Captures List<PublishTaskData> as a generic type argument. The callback argument is not stored.
 */
public class PublishTaskListType extends a_2<List<PublishTaskData>> {
	public PublishTaskListType(PublishTaskListCallback callback) {
	}
}
