/*
 * Reads the hardware address of eth1, or of wlan0 if eth1 is absent, and formats it as
 * colon-separated uppercase hex. A missing interface, a null address or a SocketException each
 * yield the same fixed fallback string.
 */
package app.device;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;

public final class MacAddress {

  public static final String getMacAddress() {
    try {
      NetworkInterface netInterface = NetworkInterface.getByName("eth1");
      if (netInterface == null) {
        netInterface = NetworkInterface.getByName("wlan0");
      }

      if (netInterface != null) {
        StringBuffer stringBuffer = new StringBuffer();
        byte[] hardwareAddress = netInterface.getHardwareAddress();
        // 接口可能没有硬件地址
        if (hardwareAddress == null) {
          return "02:00:00:00:00:00";
        }
        int length = hardwareAddress.length;

        for (int i = 0; i < length; ++i) {
          byte b = hardwareAddress[i];
          Object[] args = new Object[] {b};
          // %02X on a Byte prints negative values as unsigned, so -1 becomes "FF"; bytes {0x0A,
          // -1} build "0A:FF:" before the trailing colon is removed.
          String format = String.format("%02X:", Arrays.copyOf(args, args.length));
          stringBuffer.append(format);
        }

        // An empty address array leaves the buffer empty, so the result is "" rather than the
        // fallback string.
        boolean hasContent = false;
        if (stringBuffer.length() > 0) {
          hasContent = true;
        }

        if (hasContent) {
          stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }

        String macAddress = stringBuffer.toString();
        return macAddress;
      } else {
        return "02:00:00:00:00:00";
      }
    } catch (SocketException e) {
      e.printStackTrace();
      return "02:00:00:00:00:00";
    }
  }
}
