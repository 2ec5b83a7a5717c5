// Stands for R8-merged static helpers (obfuscated name a.b.a.C): the VasDolly channel readers
// (V2SchemeUtil.getApkSigningBlock/getAllIdValue, V1SchemeUtil.readChannel).
package a.b.a;

import c.h.a.a.a.a_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads channel data from an APK file in two ways. a(File) finds the ZIP End of Central Directory
 * record and then the APK Signing Block that ends just before the central directory. b(ByteBuffer)
 * splits that block into id-to-value slices in file order. b(File) instead reads a channel stored
 * at the end of the ZIP comment. Format errors raise a_2 from the signing-block path and a plain
 * Exception from the comment path.
 */
public final class C {
    private static final int EOCD_MAGIC = 0x06054b50;
    private static final String SIG_BLOCK_MAGIC = "APK Sig Block 42";
    private static final String V1_MAGIC = "ltlovezh";

    private C() {
    }

    /** The APK Signing Block that sits right before the central directory. */
    public static ByteBuffer a(File apk) throws IOException, a_2 {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            ByteBuffer eocd = readEocd(file);
            if (eocd == null) {
                throw new a_2("no ZIP End of Central Directory in " + apk);
            }
            long cdOffset = eocd.getInt(16) & 0xffffffffL;
            if (cdOffset < 32) {
                throw new a_2("APK too small for an APK Signing Block");
            }
            ByteBuffer footer = read(file, cdOffset - 24, 24);
            long size = footer.getLong(0);
            byte[] magic = new byte[16];
            footer.position(8);
            footer.get(magic);
            if (!SIG_BLOCK_MAGIC.equals(new String(magic, StandardCharsets.US_ASCII))) {
                throw new a_2("no APK Signing Block before the central directory");
            }
            if (size < 24 || size > cdOffset - 8) {
                throw new a_2("APK Signing Block size out of range: " + size);
            }
            return read(file, cdOffset - size - 8, (int) (size + 8));
        }
    }

    /** Id -> value pairs of a signing block from a(File). */
    public static Map<Integer, ByteBuffer> b(ByteBuffer block) throws a_2 {
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        pairs.limit(block.capacity() - 24);
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        while (pairs.remaining() >= 12) {
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new a_2("APK Signing Block entry length out of range: " + length);
            }
            int id = pairs.getInt();
            int start = pairs.position();
            ByteBuffer value = ByteBuffer.wrap(pairs.array(), pairs.arrayOffset() + start, (int) length - 4);
            values.put(id, value.slice());
            pairs.position(start + (int) length - 4);
        }
        return values;
    }

    /** Channel written in the zip comment: channel bytes, 2-byte length, "ltlovezh". */
    public static String b(File apk) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            ByteBuffer eocd = readEocd(file);
            if (eocd == null) {
                throw new IOException("no ZIP End of Central Directory in " + apk);
            }
            byte[] comment = new byte[eocd.getShort(20) & 0xffff];
            eocd.position(22);
            eocd.get(comment, 0, Math.min(comment.length, eocd.remaining()));
            int magicAt = comment.length - V1_MAGIC.length();
            if (magicAt < 2 || !V1_MAGIC.equals(new String(comment, magicAt, V1_MAGIC.length(), StandardCharsets.US_ASCII))) {
                throw new Exception("zip comment holds no channel");
            }
            int length = (comment[magicAt - 2] & 0xff) | (comment[magicAt - 1] & 0xff) << 8;
            if (length > magicAt - 2) {
                throw new Exception("zip comment channel length out of range: " + length);
            }
            return new String(comment, magicAt - 2 - length, length, StandardCharsets.UTF_8);
        }
    }

    /** The End of Central Directory record up to the end of the file, or null. */
    private static ByteBuffer readEocd(RandomAccessFile file) throws IOException {
        long fileLength = file.length();
        int tail = (int) Math.min(fileLength, 22 + 0xffff);
        ByteBuffer buffer = read(file, fileLength - tail, tail);
        for (int i = tail - 22; i >= 0; i--) {
            if (buffer.getInt(i) == EOCD_MAGIC) {
                buffer.position(i);
                return buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
            }
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
