/*
 * Error in the "GMA" domain, built from an error type, a message and aspect values that go to
 * DomainError. The static factories build the not-loaded and missing-query errors.
 */
package unnamed;

public final class GmaException extends DomainError {

    public GmaException(Object... aspects) {
        // The varargs constructor always uses SCAR_NOT_PRESENT with a null message.
        super(GmaErrorType.SCAR_NOT_PRESENT, null, aspects);
    }

    public static GmaException adNotLoadedError(AdPlacementInfo queryInfo) {
        String message =
                String.format("Cannot show ad that is not loaded for placement %s", queryInfo.placementId);
        // Aspects are placement id, ad unit id, then the formatted message; queryNotFoundError
        // uses the same order.
        return new GmaException(
                GmaErrorType.AD_NOT_LOADED_ERROR,
                message,
                new Object[] {queryInfo.placementId, queryInfo.adUnitId, message});
    }

    public static GmaException queryNotFoundError(AdPlacementInfo queryInfo) {
        String message = String.format("Missing queryInfoMetadata for ad %s", queryInfo.placementId);
        return new GmaException(
                GmaErrorType.QUERY_NOT_FOUND_ERROR,
                message,
                new Object[] {queryInfo.placementId, queryInfo.adUnitId, message});
    }

    public GmaException(GmaErrorType errorCode, String message, Object... aspects) {
        super(errorCode, message, aspects);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
