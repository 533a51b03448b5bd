/*
 * Declares a VariantBase subtype that adds no fields or methods.
 */
package unnamed;

public final class EmptyVariant extends VariantBase {}
