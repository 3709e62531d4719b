package unnamed;

/**
 * A source of rewarded video ads.
 */
public interface RewardedAdProvider {
}
