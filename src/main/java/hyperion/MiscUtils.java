/*
 * Groups unrelated static helpers: policy-driven JSON number reading, int-to-label mappers, hash
 * helpers, foreground style merging, a Compose weight modifier, compare-and-clear loops, resource
 * closing and script member calls. readNumber and readDouble work together. Policy 3 falls back to
 * readDouble for decimal text or text that does not parse as a long. Both report parse failures
 * with the reader's current path. Throwables caught from checked sources are rethrown unchanged
 * through sneakyThrow. Every describe method maps codes from 1 upward to names, and any other code
 * yields the text "null".
 */
package hyperion;

import androidx.compose.ui.Modifier;

import android.util.SparseIntArray;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class MiscUtils {
   /**
    * Policy 1 reads a double directly, 2 wraps the raw text in a LazilyParsedNumber without
    * parsing, 3 chooses Long or Double, and any other policy goes through parseDecimal. Under
    * policy 3, "42" becomes Long 42 and "4.2" becomes Double 4.2.
    */
   public static Number readNumber(int policy, JsonReaderInput reader) {
      Number result;
      switch (policy) {
         case 1:
            return reader.nextDouble();
         case 2:
            result = new com.google.gson.internal.LazilyParsedNumber(reader.nextString());
            break;
         case 3:
            String text = reader.nextString();
            // indexOf(46) looks for the '.' character; text that contains it skips the long
            // attempt and is read as a double.
            if (text.indexOf(46) >= 0) {
               result = readDouble(text, reader);
            } else {
               try {
                  Long parsed = Long.parseLong(text);
                  result = parsed;
               } catch (NumberFormatException e) {
                  result = readDouble(text, reader);
               }
            }
            break;
         default:
            String raw = reader.nextString();

            try {
               return BaseRunner.parseDecimal(raw);
            } catch (NumberFormatException e) {
               // A default-policy failure keeps the NumberFormatException as the cause and names
               // the reader path in the message.
               StringBuilder message = new StringBuilder("Cannot parse ");
               message.append(raw);
               message.append("; at path ");
               message.append(reader.getPath(true));
               throw new PathException(message.toString(), e, 0);
            }
      }

      return result;
   }

   /**
    * Code 1 gives OK, 2 BAD_CONFIG, 3 AUTH_ERROR; anything else, including 0, returns the
    * four-letter text "null", not a null reference.
    */
   public static String describeAuthStatus(int code) {
      String label;
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               label = "null";
            } else {
               label = "AUTH_ERROR";
            }
         } else {
            label = "BAD_CONFIG";
         }
      } else {
         label = "OK";
      }

      return label;
   }

   public static String describeExactness(int code) {
      String label;
      if (code != 1) {
         if (code != 2) {
            label = "null";
         } else {
            label = "INEXACT";
         }
      } else {
         label = "EXACT";
      }

      return label;
   }

   public static String describeLayoutDirection(int code) {
      String label;
      if (code != 1) {
         if (code != 2) {
            label = "null";
         } else {
            label = "Rtl";
         }
      } else {
         label = "Ltr";
      }

      return label;
   }

   /**
    * Codes 1 to 5 map in order from ATTEMPT_MIGRATION to REGISTER_ERROR.
    */
   public static String describeRegistrationState(int code) {
      String label;
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  if (code != 5) {
                     label = "null";
                  } else {
                     label = "REGISTER_ERROR";
                  }
               } else {
                  label = "REGISTERED";
               }
            } else {
               label = "UNREGISTERED";
            }
         } else {
            label = "NOT_GENERATED";
         }
      } else {
         label = "ATTEMPT_MIGRATION";
      }

      return label;
   }

   public static String describeRunState(int code) {
      String label;
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  label = "null";
               } else {
                  label = "RUNNING";
               }
            } else {
               label = "QUEUED";
            }
         } else {
            label = "QUEUING";
         }
      } else {
         label = "IDLE";
      }

      return label;
   }

   public static String describeScaleType(int code) {
      String label;
      if (code != 1) {
         if (code != 2) {
            label = "null";
         } else {
            label = "FIT";
         }
      } else {
         label = "FILL";
      }

      return label;
   }

   /**
    * Sets the target's depth, resolves the description for index from source, then sets nested on
    * the target; the returned string comes only from resolveString.
    */
   public static String describeWithArguments(Argument target, int depth, int index, Argument source, boolean nested) {
      target.setDepth(depth);
      String description = InvocationHelper.resolveString(index, source);
      target.setNested(nested);
      return description;
   }

   // Same values as Boolean.hashCode
   public static int hashBoolean(boolean value) {
      int hash;
      if (value) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }

   /**
    * Folds the 64-bit bit pattern into 32 bits by XORing the high half onto the low half. 0.0
    * hashes to 0, while -0.0, with only the sign bit set, hashes to Integer.MIN_VALUE.
    */
   public static int hashDouble(double value) {
      long bits = Double.doubleToLongBits(value);
      return (int)(bits ^ bits >>> 32);
   }

   /**
    * When both styles are brushes, the result takes other's brush and keeps current's alpha if
    * other's alpha is NaN. With current alpha 0.5 and other alpha NaN, the result has alpha 0.5. A
    * brush replaces a non-brush, but a non-brush never replaces a brush.
    */
   public static ForegroundStyle mergeValues(ForegroundStyle current, ForegroundStyle other) {
      if (other instanceof BrushForegroundStyle && current instanceof BrushForegroundStyle) {
         float otherAlpha = ((BrushForegroundStyle)other).alpha;
         current = new BrushForegroundStyle(((BrushForegroundStyle)other).value, Float.isNaN(otherAlpha) ? ((BrushForegroundStyle)current).alpha : otherAlpha);
      } else if (other instanceof BrushForegroundStyle && !(current instanceof BrushForegroundStyle)) {
         current = other;
      } else if (!(other instanceof BrushForegroundStyle) && current instanceof BrushForegroundStyle) {
         // the current style is kept as it is
      } else {
         // When neither style is a brush, other decides through takeOrElse, which receives a
         // lambda that captures current.
         current = other.takeOrElse(new IndexedLambda(17, current));
      }

      return current;
   }

   /**
    * Adds the object's hash to base before multiplying: base 0, hash 5 and multiplier 31 give 155.
    * int overflow wraps silently.
    */
   public static int combineHash(int base, int multiplier, Object cursor) {
      return (base + cursor.hashCode()) * multiplier;
   }

   public static int combineStringHash(String text, int base, int multiplier) {
      return (base + text.hashCode()) * multiplier;
   }

   /**
    * Resolves a palette attribute, converts it to ARGB and appends it under key; the next method
    * differs only in using getValueOrDefault for the lookup.
    */
   public static void appendSparseValue(ColorPaletteBase palette, int attribute, int defaultValue, SparseIntArray target, int key) {
      target.append(key, ColorUtil.toArgb(CollectionsCompat.getValue(palette, attribute, defaultValue)));
   }

   public static void appendSparseValueOrDefault(ColorPaletteBase palette, int attribute, int defaultValue, SparseIntArray target, int key) {
      target.append(key, ColorUtil.toArgb(CollectionsCompat.getValueOrDefault(palette, attribute, defaultValue)));
   }

   /**
    * Weights of zero or below, and NaN, because NaN > 0 is false, are passed to
    * throwIllegalArgument. Positive infinity is clamped to Float.MAX_VALUE before the element is
    * built.
    */
   public static Modifier withWeight(Modifier modifier, float weight) {
      boolean positive;
      if (weight > 0.0F) {
         positive = true;
      } else {
         positive = false;
      }

      if (!positive) {
         Checks.throwIllegalArgument("invalid weight; must be greater than zero");
      }

      float clamped = weight;
      if (weight > Float.MAX_VALUE) {
         clamped = Float.MAX_VALUE;
      }

      return modifier.then(new LayoutWeightElement(clamped, true));
   }

   /**
    * A failed CAS is retried only if a re-read still finds expected, for example when the slot
    * changed and then changed back. Any other value ends the loop with false.
    */
   public static boolean compareAndClearArrayElement(AtomicReferenceArray array, int index, Object expected) {
      boolean cleared;
      while (true) {
         if (array.compareAndSet(index, expected, null)) {
            cleared = true;
            break;
         }

         if (array.get(index) != expected) {
            cleared = false;
            break;
         }
      }

      return cleared;
   }

   /**
    * Uses the same retry rule as the array version, applied to one field of owner through the
    * updater.
    */
   public static boolean compareAndClearField(AtomicReferenceFieldUpdater updater, Object owner, Object expected) {
      boolean cleared;
      while (true) {
         if (updater.compareAndSet(owner, expected, null)) {
            cleared = true;
            break;
         }

         if (updater.get(owner) != expected) {
            cleared = false;
            break;
         }
      }

      return cleared;
   }

   /**
    * Maps kinds 1 to 7 onto single-bit flags: kind 4 gives 1 and kind 7 gives 128. Any other kind
    * reaches throw null, which raises NullPointerException.
    */
   public static final int mapToFlag(int kind) {
      int flag;
      switch (kind) {
         case 1:
            flag = 2;
            break;
         case 2:
            flag = 8;
            break;
         case 3:
            flag = 16;
            break;
         case 4:
            flag = 1;
            break;
         case 5:
            flag = 4;
            break;
         case 6:
            flag = 32;
            break;
         case 7:
            flag = 128;
            break;
         default:
            throw null;
      }

      return flag;
   }

   /**
    * AutoCloseable handles are closed, executors are shut down and waited on through ExecutorUtil,
    * and anything else goes to throwUnsupportedType. Any throwable, checked ones from close
    * included, is rethrown unchanged.
    */
   public static void closeQuietly(ResourceHandle2 handle) {
      try {
         if (handle instanceof AutoCloseable) {
            handle.close();
         } else {
            boolean isExecutor = (Object)handle instanceof ExecutorService;
            ExecutorService executor;
            if (isExecutor) {
               executor = (ExecutorService)(Object)handle;
               ExecutorUtil.shutdownAndWait(executor);
            } else {
               Errors.throwUnsupportedType();
            }
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public static boolean isNotNull(Object value) {
      boolean present;
      if (value != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   /**
    * A property on the target takes precedence: it must be a NativeFunction, and it is called with
    * the context and args. Otherwise only hasOwnProperty is handled. It needs exactly one
    * argument, which is evaluated to a string name. Any other missing name is logged and returns
    * null.
    */
   public static ScriptValue invokeMember(ScriptObject target, MemberCall call, CallContext context, ArrayList args) {
      String name = call.name;
      if (target.hasProperty(name)) {
         ScriptValue member = target.getProperty(name);
         if (!(member instanceof NativeFunction)) {
            throw new IllegalArgumentException(name + " is not a function");
         } else {
            return ((NativeFunction)member).call(context, args);
         }
      } else if ("hasOwnProperty".equals(name)) {
         ArgChecker.requireArgCount("hasOwnProperty", 1, args);
         ScriptValue property = (ScriptValue)args.get(0);
         return target.hasProperty(((Interpreter)context.interpreter).evaluate(context, property).asString()) ? ScriptValue.TRUE : ScriptValue.FALSE;
      } else {
         Logger.error(IconVariantPicker.concat("Object has no function ", name));
         int ignored = 0 >> 0;
         return null;
      }
   }

   /**
    * Null returns at once; any non-null value only triggers ErrorLogger.report.
    */
   public static void recycleIfNotNull(Object value) {
      if (value == null) {
         return;
      }

      ErrorLogger.report();
   }

   public static Double readDouble(String text, JsonReaderInput reader) {
      try {
         try {
            Double value = Double.valueOf(text);
            // NaN and infinities are accepted only when strictness is 1. At any other strictness,
            // text such as "NaN", "Infinity" or "1e999" raises MalformedJsonException with the
            // path.
            if ((value.isInfinite() || value.isNaN()) && reader.strictness != 1) {
               StringBuilder message = new StringBuilder("JSON forbids NaN and infinities: ");
               message.append(value);
               message.append("; at path ");
               message.append(reader.getPath(true));
               throw new com.google.gson.stream.MalformedJsonException(message.toString());
            }

            return value;
         } catch (NumberFormatException e) {
            StringBuilder message = new StringBuilder("Cannot parse ");
            message.append(text);
            message.append("; at path ");
            message.append(reader.getPath(true));
            throw new PathException(message.toString(), e, 0);
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * The argument is ignored; the method always throws a ClassCastException with no message.
    */
   public static void throwClassCast(Object value) {
      throw new ClassCastException();
   }

   public static void throwCreateNotImplemented() {
      throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
   }

   /**
    * throwCreateNotImplemented always throws, so the throw null after it is never reached and no
    * model is returned.
    */
   public static StoredModel createViewModel(ModelExtras extras, Class modelClass) {
      throwCreateNotImplemented();
      throw null;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
