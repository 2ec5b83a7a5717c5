package app.task.callback;

import c.e.b.c.a_2;

import com.zenrario.icoder.bean.TaskCategory;

import java.util.List;

/**
 * Declaring a subclass keeps List<TaskCategory> in its generic superclass signature, which
 * survives erasure. The callback argument is unused.
 */
public class TaskCategoryListType extends a_2<List<TaskCategory>> {
	public TaskCategoryListType(JobConfigCallback jobconfigcallback) {
	}
}
