/*
 * Describes the two MaskViewProps properties, alignment at index 0 and modifiers at index 1, in a
 * static PropertyDescriptorSet, and reads or writes them by that index. Each PropertyDescriptor is
 * built with its index and this accessor, and the get and set methods below map the same indexes
 * to the same fields.
 */
package unnamed;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.MaskViewProps;
import expo.modules.ui.convertibles.ContentAlignment;

import java.util.List;
import java.util.Map;

public final class MaskViewPropsAccessor implements ComponentMetadataProvider {
	public static final PropertyDescriptorSet descriptor;
	
	static {
		// One accessor instance is shared by both descriptors; it keeps no state, so the sharing
		// is harmless.
		MaskViewPropsAccessor accessor = new MaskViewPropsAccessor();
		PropertyDescriptor[] descriptors = new PropertyDescriptor[2];
		AnnotationDescriptor[] annotations = new AnnotationDescriptor[1];
		java.lang.Class javaClass = FabVariantHolder.class;
		AnyType anyType = AnyType.INSTANCE;
		annotations[0] = new AnnotationDescriptor(javaClass, 23, anyType);
		TypeArgument alignmentType = ConverterTypes.typeOf(ContentAlignment.class, false, null);
		Visibility visibility = Visibility.PUBLIC;
		AnnotationDescriptor[] noAnnotations = NoAnnotations.EMPTY;
		descriptors[0] = new PropertyDescriptor("alignment", visibility, noAnnotations, alignmentType, 0, accessor);
		java.lang.Class mapClass = Map.class;
		java.lang.Class listClass = List.class;
		TypeArgument dynamicType = ConverterTypes.typeOf(Dynamic.class, false, null);
		// The modifiers type is built as a List whose element type is a Map from String to
		// Dynamic.
		TypeArgument modifiersType = ConverterTypes.collectionOf(listClass, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.collectionOf(mapClass, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.STRING, dynamicType}))}));
		PropertyDescriptor modifiers = new PropertyDescriptor("modifiers", visibility, noAnnotations, modifiersType, 1, accessor);
		descriptors[1] = modifiers;
		EmptyAnnotation[] emptyAnnotations = new EmptyAnnotation[]{new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation()};
		descriptor = new PropertyDescriptorSet(MaskViewProps.class, annotations, descriptors, emptyAnnotations);
	}
	
	@Override
	public final Object __pika$PropertyGet(Object target, int index) {
		// Index 0 reads alignment and index 1 reads modifiers. Any other index, for example 2, is
		// reported to ErrorReporter as the text "2", and null is returned.
		if (index != 0) {
			if (index == 1) {
				// A null target throws NullPointerException here rather than at the cast.
				target.getClass();
				return ((MaskViewProps) target).getModifiers();
			} else {
				ErrorReporter.report(String.valueOf(index));
				return null;
			}
		} else {
			target.getClass();
			return ((MaskViewProps) target).getAlignment();
		}
	}
	
	@Override
	public final void __pika$PropertySet(Object target, int index, Object value) {
		if (index != 0) {
			if (index == 1) {
				MaskViewProps props = (MaskViewProps) target;
				// A null value throws NullPointerException before the field is touched, so neither
				// field can be set to null through this path. A value of the wrong type fails the
				// cast with ClassCastException.
				value.getClass();
				props.modifiers = (List) value;
				return;
			} else {
				// An unknown index is reported and the target is left unchanged.
				ErrorReporter.report(String.valueOf(index));
				return;
			}
		} else {
			MaskViewProps props = (MaskViewProps) target;
			value.getClass();
			props.alignment = (ContentAlignment) value;
			return;
		}
	}
}
