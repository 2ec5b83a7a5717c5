// Stand-in name for okio Buffer.outputStream()'s stream (obfuscated f.f_2): writes into the given real okio.Buffer.
package f;

import java.io.OutputStream;

import okio.Buffer;

public final class f_2 extends OutputStream {
    private final Buffer buffer;

    public f_2(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        buffer.writeByte(b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) {
        buffer.write(data, offset, byteCount);
    }
}
