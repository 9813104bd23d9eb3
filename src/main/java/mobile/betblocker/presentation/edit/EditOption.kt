package mobile.betblocker.presentation.edit

/**
 * Enum that represents each type of blocking profile editing that can be done within
 * the application.
 *
 * LENGTH: using this option the assistant will ensure editing the duration of the selected
 * blocking profile.
 * INFO: using this option the assistant will ensure editing the other information of the
 * selected blocking profile.
 * REMOVAL: using this option the assistant will ensure editing the methods used to remove the
 * blocking profile within everyone's devices.
 */
enum class EditOption {
    /**
     * Names serve as identifiers for valueOf and name, so renaming a constant changes both.
     */
    LENGTH,
    GAMBLING,
    INFO,
    PORN,
    REMOVAL
}
