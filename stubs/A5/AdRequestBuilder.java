// Stands for Google UMP's ConsentRequestParameters (built from b1.l_2); the stand-in's update reads none of them.
package A5;

public final class AdRequestBuilder {
    /**
     * The builder is ignored here, unlike UMP's ConsentRequestParameters, which keeps its
     * under-age tag and debug settings.
     */
    public AdRequestBuilder(b1.l_2 builder) {
    }
}
