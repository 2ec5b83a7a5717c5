/*
 * Captures List<DeviceType> as a Gson type token so that a JSON array can be read into that
 * generic list.
 */
package app.task.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.DeviceType;

import java.util.List;

public class DeviceTypeListType extends TypeToken<List<DeviceType>> {
	public DeviceTypeListType(JobConfigCallback jobconfigcallback) {
	}
}
