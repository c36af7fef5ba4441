package errorcodes;

public class ErrorCode {
}
