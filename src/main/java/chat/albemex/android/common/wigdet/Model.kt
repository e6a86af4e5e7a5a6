package chat.albemex.android.common.wigdet

/**
 * A combo item handed to GiftSurfaceView with MODE_COMBO; it carries nothing the view reads yet.
 */
class Model
