/*
 * Exposes SwitchProps to a property system through indices. The getter and setter switch on a
 * property index, and the static descriptor lists each property's name, visibility, type and that
 * same index, with this accessor as its handler. The indices in the descriptor must match the
 * switch cases, or reads and writes reach the wrong field.
 */
package unnamed;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.SwitchColors;
import expo.modules.ui.SwitchProps;

import java.util.List;
import java.util.Map;

// Index-based property accessors for SwitchProps: 0 value, 1 enabled, 2 nativeClickable, 3 colors, 4 modifiers.
public final class SwitchPropsAccessor implements ComponentMetadataProvider {
	public static final PropertyDescriptorSet descriptor;

	@Override
	public final Object __pika$PropertyGet(Object instance, int index) {
		// An unknown index is reported with the index as text and yields null instead of throwing.
		if (index != 0) {
			if (index != 1) {
				if (index != 2) {
					if (index == 3) {
						return ((SwitchProps) instance).getColors();
					} else if (index == 4) {
						return ((SwitchProps) instance).getModifiers();
					} else {
						ErrorReporter.report(String.valueOf(index));
						return null;
					}
				} else {
					return ((SwitchProps) instance).getNativeClickable();
				}
			} else {
				return ((SwitchProps) instance).getEnabled();
			}
		} else {
			return ((SwitchProps) instance).getValue();
		}
	}

	@Override
	public final void __pika$PropertySet(Object instance, int index, Object value) {
		// Writes go straight to the fields, unlike reads. The casts throw ClassCastException for a
		// value of the wrong type, and an unknown index is reported with nothing written.
		if (index != 0) {
			if (index != 1) {
				if (index != 2) {
					if (index == 3) {
						((SwitchProps) instance).colors = (SwitchColors) value;
					} else if (index == 4) {
						((SwitchProps) instance).modifiers = (List) value;
					} else {
						ErrorReporter.report(String.valueOf(index));
					}
				} else {
					((SwitchProps) instance).nativeClickable = (Boolean) value;
				}
			} else {
				((SwitchProps) instance).enabled = (Boolean) value;
			}
		} else {
			((SwitchProps) instance).value = (Boolean) value;
		}
	}

	static {
		SwitchPropsAccessor accessor = new SwitchPropsAccessor();
		AnnotationDescriptor[] metadata = new AnnotationDescriptor[] {
			new AnnotationDescriptor(FabVariantHolder.class, 23, AnyType.INSTANCE)
		};
		// The three Boolean properties share this one type argument and the same empty annotation
		// array.
		TypeArgument scalar = ConverterTypes.BOOLEAN;
		AnnotationDescriptor[] none = NoAnnotations.EMPTY;
		// colors is typed as SwitchColors with ColorsDefault.DEFAULT passed in, and modifiers as a
		// List whose element is a Map from String to Dynamic.
		PropertyDescriptor[] properties = new PropertyDescriptor[] {
			new PropertyDescriptor(
				"value",
				Visibility.PUBLIC,
				none,
				scalar,
				0,
				accessor
			),
			new PropertyDescriptor(
				"enabled",
				Visibility.PUBLIC,
				none,
				scalar,
				1,
				accessor
			),
			new PropertyDescriptor(
				"nativeClickable",
				Visibility.PUBLIC,
				none,
				scalar,
				2,
				accessor
			),
			new PropertyDescriptor(
				"colors",
				Visibility.PUBLIC,
				none,
				ConverterTypes.typeOf(SwitchColors.class, false, ColorsDefault.DEFAULT),
				3,
				accessor
			),
			new PropertyDescriptor(
				"modifiers",
				Visibility.PUBLIC,
				none,
				ConverterTypes.collectionOf(
					List.class,
					false,
					ArrayUtils.asList(
						new TypeArgument[] {
							ConverterTypes.collectionOf(
								Map.class,
								false,
								ArrayUtils.asList(
									new TypeArgument[] { ConverterTypes.STRING, ConverterTypes.typeOf(Dynamic.class, false, null) }
								)
							)
						}
					)
				),
				4,
				accessor
			)
		};
		EmptyAnnotation[] perProperty = new EmptyAnnotation[] { new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation() };
		// The descriptor is built once, when the class initializes, and is held in the static
		// field.
		descriptor = new PropertyDescriptorSet(SwitchProps.class, metadata, properties, perProperty);
	}
}
