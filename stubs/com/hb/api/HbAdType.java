// Stand-in for the ad SDK's ad types, spelt as the SDK spells them.
package com.hb.api;

public enum HbAdType {
    BANNER, INTERSTIAL, REWARDVIDEO, FULLVIDEO, INFEED, FEED
}
