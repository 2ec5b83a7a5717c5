package app.task.callback;

import c.e.b.c.a_2;

import com.zenrario.icoder.bean.DeviceType;

import java.util.List;

/**
 * Declaring a subclass keeps List<DeviceType> in its generic superclass signature, which survives
 * erasure. The callback argument is unused.
 */
public class DeviceTypeListType extends a_2<List<DeviceType>> {
	public DeviceTypeListType(JobConfigCallback jobconfigcallback) {
	}
}
