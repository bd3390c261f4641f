/*
 * Holds one reward key string, null until it is set.
 */
package cs.com.cahselikur.guideforml.model;

public class RewardBuild {
    private String buildRewardKey;

    public String getBuildRewardKey() {
        return buildRewardKey;
    }

    public void setBuildRewardKey(String buildRewardKey) {
        this.buildRewardKey = buildRewardKey;
    }
}
