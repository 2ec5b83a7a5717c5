/*
 * Gson type token for a list of TimeData, used for the limitTime array; the constructor argument
 * is ignored.
 */
package app.task.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.TimeData;

import java.util.List;

public class LimitTimeListType extends TypeToken<List<TimeData>> {
    public LimitTimeListType(JobConfigCallback callback) {
    }
}
