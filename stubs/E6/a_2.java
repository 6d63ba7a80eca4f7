// Stands for com.google.gson.reflect.TypeToken: b is getType(), the subclass's type argument.
package E6;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public final Type b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
