package unnamed;

/** A status code with an optional message (ErrorStatus, DefaultFailure). */
public class ResultCode {
    public final Integer code;
    public final String message;

    public ResultCode(Integer code, String message) {
        this.code = code;
        this.message = message;
    }
}
