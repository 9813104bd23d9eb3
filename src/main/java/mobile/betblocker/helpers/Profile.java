package mobile.betblocker.helpers;

/**
 * Each constant holds a fixed profile name, returned by getProfileName. NONE holds an empty name.
 */
public enum Profile {

    OPERATOR("avizo@operator"),
    INFO("avizo@informator"),
    PORNO("avizo@porno"),
    OPER_INFO("avizo@op-inf"),
    OPER_PORNO("avizo@op-pn"),
    OPER_INFO_PORNO("avizo@op-inf-pn"),
    INFO_PORNO("avizo@inf-pn"),
    NONE("");

    private final String profileName;

    public String getProfileName() {
        return profileName;
    }

    Profile(String profileName) {
        this.profileName = profileName;
    }

    /**
     * The profile of the chosen site groups. Branch order matters: the three-group and two-group
     * combinations come before the single groups, or they could never match. For example,
     * gambling plus info without porno gives OPER_INFO, not OPERATOR.
     */
    public static Profile of(boolean operator, boolean info, boolean porno) {
        if (operator && info && porno) return OPER_INFO_PORNO;
        if (operator && info) return OPER_INFO;
        if (operator && porno) return OPER_PORNO;
        if (info && porno) return INFO_PORNO;
        if (operator) return OPERATOR;
        if (info) return INFO;
        if (porno) return PORNO;
        return NONE;
    }
}
