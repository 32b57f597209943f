@file:JvmName("PredictionOwner")

package hyperion

/**
 * The app that is in front while the home screen shows: the launcher itself. Predictions made for
 * the home screen take it as the app used last.
 */
const val OWNER = "projekt.launcher"
