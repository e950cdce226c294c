package bankserver;

/** An action's refusal: the reply carries this ec and em instead of "000000". */
final class Fail extends RuntimeException {
    final String ec;

    Fail(String ec, String em) {
        super(em);
        this.ec = ec;
    }

    Fail(String em) {
        this("EBLN0999", em);
    }
}
