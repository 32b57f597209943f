package hyperion;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Lifecycle's ViewModelProvider.Factory under the method names its implementors use: the real
 * factory calls with extras reach createWithArgs / createForType.
 */
public interface InstanceFactory extends ViewModelProvider.Factory {
    ViewModel createWithArgs(Class cls, CreationExtras creationArgs);

    ViewModel createForType(TypeKey typeKey, CreationExtras creationArgs);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) createWithArgs(modelClass, extras);
    }

    @Override
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) createForType(TypeKeys.of(JvmClassMappingKt.getJavaClass(modelClass)), extras);
    }
}
