// Stand-in for the merchant server (not the real one): serves uploaded files and placeholder images and files back by GET.
package stubserver;

import java.nio.charset.StandardCharsets;

/**
 * Paths the app loads without its token (Glide, DownloadManager, the contract download):
 * "upload/..." answers the bytes an upload stored; "img/..." a small PNG made from the path;
 * "file/..." a small text file. The app prefixes image paths with MyUrl.imgBaseUrl, so tests set
 * that to MerchantServer.imgBaseUrl().
 */
final class FileRoutes {

    private FileRoutes() {
    }

    static void register(Router r, MerchantServer s) {
        r.raw("upload/", q -> {
            MerchantServer.StoredFile f;
            synchronized (s) {
                f = s.files.get(q.path);
            }
            if (f == null) {
                Router.send(q.exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                Router.send(q.exchange, 200, f.type, f.bytes);
            }
        });
        r.raw("img/", q -> Router.send(q.exchange, 200, "image/png", Png.bands(q.path, 64, 64)));
        r.raw("file/", q -> Router.send(q.exchange, 200, "application/octet-stream",
                ("stand-in file " + q.path + "\n").getBytes(StandardCharsets.UTF_8)));
        // The generic upload (FileUpLoadModel posts to MyUrl.fileUrl, ".../admin/file/upload/").
        r.post("admin/file/upload/", q -> s.saveUpload(q, "file"));
        r.post("admin/file/upload", q -> s.saveUpload(q, "file"));
    }
}
