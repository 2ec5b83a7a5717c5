package app.task.callback;

import c.e.b.c.a_2;

import com.zenrario.icoder.bean.task.PublishTaskStatusData;

import java.util.List;

/**
 * Declaring a subclass keeps List<PublishTaskStatusData> in its generic superclass signature,
 * which survives erasure. The callback argument is unused.
 */
public class PublishTaskStatusListType extends a_2<List<PublishTaskStatusData>> {
    public PublishTaskStatusListType(PublishTaskStatusCallback publishtaskstatuscallback) {}
}
