/*
 * Stores a post's outcome in the volatile result field, so another thread sees it once written.
 * Each of the three callbacks shuts the inherited executor down.
 */
package app.device;

public final class ChallengePoster extends AbstractHttpPoster {
    public volatile ResultData result;

    @Override
    public final void onResponse(String response) {
        result = new ResultData(response);
        executor.shutdown();
    }

    @Override
    public final void reportFailure(String message, int code) {
        result = new ResultData(message);
        result.details = String.valueOf(code);
        executor.shutdown();
    }

    @Override
    public final void handleError(Exception exception, ErrorKind kind) {
        // An error arriving after a response or failure keeps that earlier result; the shutdown
        // still happens.
        if (result == null) {
            result = new ResultData(kind.name());
            result.details = String.valueOf(exception.getMessage());
        }
        executor.shutdown();
    }
}
