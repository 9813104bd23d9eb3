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
}
