package mobile.betblocker.rest.responseModels

/**
 * An entry of BlockInfoResponse's operator, informator and porno lists. No code reads its fields.
 */
class InfoItem
