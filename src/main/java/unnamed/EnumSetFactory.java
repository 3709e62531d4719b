/*
 * Gson object constructor that produces an empty EnumSet for a declared generic type, reading the
 * enum class from the type's first type argument.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetFactory implements ObjectConstructor<Object> {

  public final Type type;

  public EnumSetFactory(Type type) {
    this.type = type;
  }

  @Override
  public final Object construct() {
    // A raw EnumSet carries no element type, so it is rejected with JsonIOException.
    if (!(type instanceof ParameterizedType)) {
      throw new JsonIOException(new StringBuilder("Invalid EnumSet type: ").append(type.toString()).toString());
    }

    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
    // A wildcard or type-variable argument is rejected the same way. EnumSet<Color> yields
    // EnumSet.noneOf(Color.class).
    if (!(elementType instanceof Class)) {
      throw new JsonIOException(new StringBuilder("Invalid EnumSet type: ").append(type.toString()).toString());
    }
    return EnumSet.noneOf((Class) elementType);
  }
}
