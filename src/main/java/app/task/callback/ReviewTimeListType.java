/*
 * Gson type token for a list of TimeData, used for the reviewTime array; the constructor argument
 * is ignored.
 */
package app.task.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.TimeData;

import java.util.List;

public class ReviewTimeListType extends TypeToken<List<TimeData>> {
    public ReviewTimeListType(JobConfigCallback callback) {
    }
}
