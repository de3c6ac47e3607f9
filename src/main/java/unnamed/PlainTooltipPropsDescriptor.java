/*
 * Describes PlainTooltipViewProps to the property system: a static PropertyDescriptorSet lists its
 * three properties with their converter types, and get and set dispatch on the integer id each
 * descriptor carries. containerColor, contentColor and modifiers have ids 0, 1 and 2, so adding a
 * property means extending the array and both switches with the same id.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.PlainTooltipViewProps;

import java.util.List;
import java.util.Map;

public final class PlainTooltipPropsDescriptor implements ComponentMetadataProvider {
    public static final PropertyDescriptorSet descriptor;

    static {
        PlainTooltipPropsDescriptor plainTooltipPropsDescriptor = new PlainTooltipPropsDescriptor();
        // Each colour property is a PropValue around a Color; modifiers is a PropValue around a
        // List of Map from String to Dynamic. The int just before the owner is the id the switches
        // below use.
        PropertyDescriptor[] propertyDescriptorArr = {
                new PropertyDescriptor("containerColor", Visibility.PUBLIC, NoAnnotations.EMPTY, ConverterTypes.collectionOf(PropValue.class, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.typeOf(Color.class, true, null)})), 0, plainTooltipPropsDescriptor),
                new PropertyDescriptor("contentColor", Visibility.PUBLIC, NoAnnotations.EMPTY, ConverterTypes.collectionOf(PropValue.class, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.typeOf(Color.class, true, null)})), 1, plainTooltipPropsDescriptor),
                new PropertyDescriptor("modifiers", Visibility.PUBLIC, NoAnnotations.EMPTY, ConverterTypes.collectionOf(PropValue.class, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.collectionOf(List.class, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.collectionOf(Map.class, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.STRING, ConverterTypes.typeOf(Dynamic.class, false, null)}))}))})), 2, plainTooltipPropsDescriptor)
        };
        descriptor = new PropertyDescriptorSet(PlainTooltipViewProps.class, new AnnotationDescriptor[]{new AnnotationDescriptor(FabVariantHolder.class, 23, AnyType.INSTANCE)}, propertyDescriptorArr, new EmptyAnnotation[]{new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation()});
    }

    @Override
    public final Object __pika$PropertyGet(Object instance, int propertyId) {
        if (propertyId != 0) {
            if (propertyId != 1) {
                if (propertyId == 2) {
                    instance.getClass();
                    return ((PlainTooltipViewProps) instance).getModifiers();
                }
                ErrorReporter.report(String.valueOf(propertyId));
                return null;
            }
            instance.getClass();
            return ((PlainTooltipViewProps) instance).getContentColor();
        }
        instance.getClass();
        return ((PlainTooltipViewProps) instance).getContainerColor();
    }

    @Override
    public final void __pika$PropertySet(Object instance, int propertyId, Object value) {
        if (propertyId != 0) {
            if (propertyId != 1) {
                if (propertyId == 2) {
                    PlainTooltipViewProps propsInstance = (PlainTooltipViewProps) instance;
                    value.getClass();
                    propsInstance.modifiers = (PropValue) value;
                    return;
                }
                ErrorReporter.report(String.valueOf(propertyId));
                return;
            }
            PlainTooltipViewProps propsInstance = (PlainTooltipViewProps) instance;
            value.getClass();
            propsInstance.contentColor = (PropValue) value;
            return;
        }
        PlainTooltipViewProps propsInstance = (PlainTooltipViewProps) instance;
        value.getClass();
        propsInstance.containerColor = (PropValue) value;
    }
}
