package mobile.betblocker.presentation.dialog

/**
 * A float fraction: 0.4f is 40% of the full amount.
 */
private const val DIM_AMOUNT = 0.4f
