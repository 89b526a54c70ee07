// Stand-in for the merchant server (not the real one): a refused request, answered as {code, msg}.
package stubserver;

final class Refused extends RuntimeException {

    private static final long serialVersionUID = 1L;
    final int code;

    Refused(int code, String msg) {
        super(msg);
        this.code = code;
    }

    Refused(String msg) {
        this(500, msg);
    }
}
