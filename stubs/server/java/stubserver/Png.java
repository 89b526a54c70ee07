// Stand-in for the merchant server (not the real one): makes small PNG images in code (captcha, placeholder pictures).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {

    private Png() {
    }

    /** A w x h RGB image of vertical bands, one per character of text, coloured from that character. */
    static byte[] bands(String text, int w, int h) {
        byte[] rows = new byte[h * (1 + w * 3)];
        int n = Math.max(1, text.length());
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            rows[row] = 0;
            for (int x = 0; x < w; x++) {
                char c = text.isEmpty() ? '0' : text.charAt(Math.min(n - 1, x * n / w));
                boolean line = (x % (w / n == 0 ? 1 : w / n)) < 2 || y == h / 2;
                int i = row + 1 + x * 3;
                rows[i] = (byte) (line ? 40 : 90 + (c * 37) % 160);
                rows[i + 1] = (byte) (line ? 40 : 90 + (c * 71) % 160);
                rows[i + 2] = (byte) (line ? 40 : 90 + (c * 13) % 160);
            }
        }
        return encode(w, h, rows);
    }

    private static byte[] encode(int w, int h, byte[] rows) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            int32(ihdr, w);
            int32(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(rows);
            }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int32(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
