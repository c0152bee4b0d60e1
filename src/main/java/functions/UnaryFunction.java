/*
 * A single-argument function over untyped objects, so callers cast the Object they get back.
 */
package functions;

public interface UnaryFunction {
    Object invoke(Object value);
}
