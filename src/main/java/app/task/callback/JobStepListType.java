/*
 * Gson type token for a list of JobStepType; the subclass keeps the generic element type at
 * runtime and ignores its constructor argument.
 */
package app.task.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.JobStepType;
import com.zenrario.icoder.module.task.AddPublishTaskActivity;

import java.util.List;

public class JobStepListType extends TypeToken<List<JobStepType>> {
    public JobStepListType(AddPublishTaskActivity addPublishTaskActivity) {
    }
}
