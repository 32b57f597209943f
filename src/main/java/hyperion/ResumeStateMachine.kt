/*
 * Adapts values passing through a chain of suspendable steps: one class holds nine transforms, and
 * the constructor's label picks which one runs. runStep branches on that label, then gets a frame
 * for the branch, either reusing one marked for resumption or wrapping the incoming continuation
 * in a new one. On a frame's first pass (frame label 0), the item is transformed, the frame label
 * is set to 1, and the value is handed to completion. If completion returns the suspension marker,
 * that marker is returned upward. When the same frame comes back with label 1, only its stored
 * result is checked before the unit value is returned.
 */
package hyperion

import java.util.HashSet

import projekt.launcher.App

/**
 * label is set at construction and never changes, so an instance always runs the same branch, and
 * completion receives every value that branch produces.
 */
class ResumeStateMachine(
	@JvmField public val completion: SuspendFunction,
	@JvmField public val label: Int
) : SuspendFunction {

	/**
	 * The tag argument is not read; instances built this way always run branch 1, which reads a
	 * string preference.
	 */
	constructor(completion: SuspendFunction, tag: PrefMapperTag) : this(completion, 1)

	/**
	 * Returns the suspension marker when completion suspends and the unit value after a finished
	 * step. It returns null after logging, either for a frame label other than 0 or 1, or for the
	 * uninitialized and final states in branch 0. cont must be a Continuation or the cast fails.
	 */
	override fun runStep(item: Any?, cont: Any?): Any? {
		val continuation = cont as kotlin.coroutines.Continuation<Any?>
		val unit: Any = UnitValue.INSTANCE
		val downstream = completion
		val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
		// Because this is true, the check below lets an UninitializedState pass instead of
		// throwing.
		val reportBug = true
		// Stays null; it is used only when App.instance is null, in which case forContext receives
		// null.
		var app: App? = null
		when (label) {
			0 -> {
				// A set sign bit marks a frame that is being resumed; it is cleared and the frame reused.
				val frame = if (continuation is StateEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
					// Worked example: a frame label of Int.MIN_VALUE + 1, minus Int.MIN_VALUE,
					// gives 1, the resume step.
					continuation.label -= Int.MIN_VALUE
					continuation
				} else {
					StateEmitFrame(this, continuation)
				}
				val result = frame.result
				when (frame.label) {
					0 -> {
						// Rethrows a failure stored by an earlier resume before the item is
						// examined.
						ResultUtils.throwOnFailure(result)
						val state = (item as DataState?)
						// An ErrorState aborts the step by throwing its wrapped error, and a
						// ValueState unwraps and forwards its value.
						if (state is ErrorState) {
							throw state.error
						} else if (state is ValueState) {
							val innerValue = state.value
							// Set before the call so that, if completion suspends and later
							// resumes this frame, it lands in branch 1 rather than unwrapping
							// again.
							frame.label = 1
							return if (downstream.runStep(innerValue, frame) == suspended) {
								suspended
							} else unit
						}
						// Only the uninitialized and final states get past this check.
						if (if (state !is UninitializedState) state !is FinalState else !reportBug) {
							throw UnmatchedBranchException(false)
						}
						// Reached for the uninitialized and final states; nothing is forwarded,
						// and null is returned below.
						Logger.log("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
					}
					1 -> {
						ResultUtils.throwOnFailure(result)
						return unit
					}
					else -> Logger.log("call to 'resume' before 'invoke' with coroutine")
				}
				return null
			}
			1 -> {
				val frame = if (continuation is PrefEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
					continuation.label -= Int.MIN_VALUE
					continuation
				} else {
					PrefEmitFrame(this, continuation)
				}
				val result = frame.result
				when (frame.label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						// The item must be a PreferenceMap; a missing value for
						// ResultUtils.stringKey gives a holder wrapping null.
						val prefs = (item as PreferenceMap)
						val holder = StringValueHolder(
							prefs.get(ResultUtils.stringKey) as String?
						)
						frame.label = 1
						return if (downstream.runStep(holder, frame) == suspended) {
							suspended
						} else unit
					}
					// A resumed frame only needs its stored failure rethrown; otherwise control
					// falls through to return unit.
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger.log("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
			2 -> {
				val frame = if (continuation is InputEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
					continuation.label -= Int.MIN_VALUE
					continuation
				} else {
					InputEmitFrame(this, continuation)
				}
				val result = frame.result
				when (frame.label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						val sharedSet: HashSet<*> =
							App.listeners
						val launcherPrefs = PrefsHolder.getPrefs()
						val controller = ThemeController.instance
						// ThemeController must have an instance; otherwise
						// MissingInstanceException is thrown before anything is forwarded.
						if (controller == null) throw MissingInstanceException()
						val palette = controller.currentPalette
						// A null current palette falls back to the controller's lazily created
						// default, cast to ColorPaletteBase.
						val resolvedPalette = palette
							?: (controller.defaultPaletteLazy.value as ColorPaletteBase)
						val appInstance = App.instance
						// Combines the palette, context-based delays and the dark-mode and
						// high-contrast preference values; those casts throw if a preference value
						// is not a Boolean.
						val input = InputUtils.create(
							resolvedPalette,
							ElevationDelays.forContext(appInstance ?: app),
							launcherPrefs.darkMode.get() as Boolean,
							launcherPrefs.highContrast.get() as Boolean
						)
						// As in the other branches, the frame is marked for resume before handing
						// off, so a later re-entry skips rebuilding the input.
						frame.label = 1
						return if (downstream.runStep(input, frame) == suspended) {
							suspended
						} else {
							unit
						}
					}
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger.log("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
			3 -> {
				val frame = if (continuation is PrimaryColorFrame && (continuation.label and Int.MIN_VALUE) != 0) {
					continuation.label -= Int.MIN_VALUE
					continuation
				} else {
					PrimaryColorFrame(this, continuation)
				}
				val result = frame.result
				when (frame.label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						// Branches 3 to 8 and the final else share this shape, differing only in
						// the frame class and which ElevationInput color they read; the Int from
						// toArgb is boxed so completion receives an object.
						val i = ColorUtil.toArgb((item as ElevationInput).primaryColor)
						val integer = Integer(i)
						frame.label = 1
						return if (downstream.runStep(integer, frame) == suspended) suspended else unit
					}
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger.log("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
			4 -> {
				val frame = if (continuation is SecondaryColorFrame && (continuation.label and Int.MIN_VALUE) != 0) {
					continuation.label -= Int.MIN_VALUE
					continuation
				} else {
					SecondaryColorFrame(this, continuation)
				}
				val result = frame.result
				when (frame.label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						val i = ColorUtil.toArgb((item as ElevationInput).secondaryColor)
						val integer = Integer(i)
						frame.label = 1
						return if (downstream.runStep(integer, frame) == suspended) suspended else unit
					}
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger.log("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
			5 -> {
				val frame = if (continuation is TertiaryColorFrame && (continuation.label and Int.MIN_VALUE) != 0) {
					continuation.label -= Int.MIN_VALUE
					continuation
				} else {
					TertiaryColorFrame(this, continuation)
				}
				val result = frame.result
				when (frame.label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						val i = ColorUtil.toArgb((item as ElevationInput).tertiaryColor)
						val integer = Integer(i)
						frame.label = 1
						return if (downstream.runStep(integer, frame) == suspended) suspended else unit
					}
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger.log("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
			6 -> {
				val frame = if (continuation is BackgroundColorFrame && (continuation.label and Int.MIN_VALUE) != 0) {
					continuation.label -= Int.MIN_VALUE
					continuation
				} else {
					BackgroundColorFrame(this, continuation)
				}
				val result = frame.result
				when (frame.label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						val i = ColorUtil.toArgb((item as ElevationInput).backgroundColor)
						val integer = Integer(i)
						frame.label = 1
						return if (downstream.runStep(integer, frame) == suspended) suspended else unit
					}
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger.log("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
			7 -> {
				val frame = if (continuation is SurfaceColorFrame && (continuation.label and Int.MIN_VALUE) != 0) {
					continuation.label -= Int.MIN_VALUE
					continuation
				} else {
					SurfaceColorFrame(this, continuation)
				}
				val result = frame.result
				when (frame.label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						val i = ColorUtil.toArgb((item as ElevationInput).surfaceColor)
						val integer = Integer(i)
						frame.label = 1
						return if (downstream.runStep(integer, frame) == suspended) suspended else unit
					}
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger.log("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
			8 -> {
				val frame = if (continuation is TextColorFrame && (continuation.label and Int.MIN_VALUE) != 0) {
					continuation.label -= Int.MIN_VALUE
					continuation
				} else {
					TextColorFrame(this, continuation)
				}
				val result = frame.result
				when (frame.label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						val i = ColorUtil.toArgb((item as ElevationInput).textColor)
						val integer = Integer(i)
						frame.label = 1
						return if (downstream.runStep(integer, frame) == suspended) suspended else unit
					}
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger.log("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
			else -> {
				// Any label outside 0 to 8, negatives included, reads the accent color.
				val frame = if (continuation is AccentColorFrame && (continuation.label and Int.MIN_VALUE) != 0) {
					continuation.label -= Int.MIN_VALUE
					continuation
				} else {
					AccentColorFrame(this, continuation)
				}
				val result = frame.result
				when (frame.label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						val i = ColorUtil.toArgb((item as ElevationInput).accentColor)
						val integer = Integer(i)
						frame.label = 1
						return if (downstream.runStep(integer, frame) == suspended) suspended else unit
					}
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger.log("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// Reached only by a resumed frame whose stored result was not a failure.
				return unit
			}
		}
	}

}
