/*
 * Function descriptor that checks its required arguments and reports a missing one through
 * throwNullArgument, whose numeric code picks the parameter and method named in the message.
 * Copying runs copy, then substitute, then substituteWithMap, then super.copy, so the copy
 * override never calls itself. create builds a descriptor with no original, while
 * createSubstitutedCopy links one to an original. getOriginal and its three aliases return the
 * original from super.getOriginalCopy. A kind of 0 counts as missing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FunctionDescriptorImpl extends FunctionDescriptorBase {
   /**
    * Arguments are checked in the order containingDeclaration, annotations, name, kind, source,
    * with codes 0 to 4; original may be null.
    */
   public FunctionDescriptorImpl(
      DeclarationDescriptor containingDeclaration, FunctionDescriptorImpl original, Annotations annotations, rj7 name, int kind, SourceElement source
   ) {
      // super comes first; it only stores the values, so a bad argument still fails before the
      // descriptor is handed out.
      super(kind, annotations, containingDeclaration, original, name, source);
      if (containingDeclaration == null) {
         throwNullArgument(0);
         // throwNullArgument ends every path with a throw, so this throw null only closes the
         // branch for the compiler and is never reached.
         throw null;
      }
      if (annotations == null) {
         throwNullArgument(1);
         throw null;
      }
      if (name == null) {
         throwNullArgument(2);
         throw null;
      }
      if (kind == 0) {
         throwNullArgument(3);
         throw null;
      }
      if (source == null) {
         throwNullArgument(4);
         throw null;
      }
   }

   /**
    * Null context receivers, type parameters, value parameters or visibility raise codes 14 to 17;
    * the receivers, receiverParameterDescriptor and to may be null. No user data is passed on, so
    * O0 is left as it is.
    */
   public final FunctionDescriptorImpl substitute(
      ReceiverParameterDescriptor extensionReceiver,
      ReceiverParameterDescriptor dispatchReceiver,
      List contextReceiverParameters,
      List typeParameters,
      List valueParameters,
      x46 receiverParameterDescriptor,
      xb7 to,
      DescriptorVisibility visibility
   ) {
      if (contextReceiverParameters == null) {
         throwNullArgument(14);
         throw null;
      } else if (typeParameters == null) {
         throwNullArgument(15);
         throw null;
      } else if (valueParameters == null) {
         throwNullArgument(16);
         throw null;
      } else if (visibility == null) {
         throwNullArgument(17);
         throw null;
      } else {
         return this.substituteWithMap(
            extensionReceiver, dispatchReceiver, contextReceiverParameters, typeParameters, valueParameters,
            receiverParameterDescriptor, to, visibility, null
         );
      }
   }

   /**
    * Same checks with codes 19 to 22. After super.copy, a non-empty userData is copied into a new
    * LinkedHashMap in O0, while null or empty leaves O0 unchanged; the result is always this.
    */
   public FunctionDescriptorImpl substituteWithMap(
      ReceiverParameterDescriptor extensionReceiver,
      ReceiverParameterDescriptor dispatchReceiver,
      List contextReceiverParameters,
      List typeParameters,
      List valueParameters,
      x46 receiverParameterDescriptor,
      xb7 to,
      DescriptorVisibility visibility,
      Map userData
   ) {
      if (contextReceiverParameters == null) {
         throwNullArgument(19);
         throw null;
      } else if (typeParameters == null) {
         throwNullArgument(20);
         throw null;
      } else if (valueParameters == null) {
         throwNullArgument(21);
         throw null;
      } else if (visibility == null) {
         throwNullArgument(22);
         throw null;
      } else {
         super.copy(
            extensionReceiver, dispatchReceiver, contextReceiverParameters, typeParameters, valueParameters,
            receiverParameterDescriptor, to, visibility
         );
         if (userData != null && !userData.isEmpty()) {
            this.O0 = new LinkedHashMap<>(userData);
         }

         return this;
      }
   }

   /**
    * Uses sp7.X as annotations and no original; the checks use codes 5, 7, 8 and 9.
    */
   public static FunctionDescriptorImpl create(
      zc7 containingDeclaration, rj7 name, int kind, SourceElement source
   ) {
      Annotations annotations = sp7.X;
      if (containingDeclaration == null) {
         throwNullArgument(5);
         throw null;
      } else if (name == null) {
         throwNullArgument(7);
         throw null;
      } else if (kind == 0) {
         throwNullArgument(8);
         throw null;
      } else if (source == null) {
         throwNullArgument(9);
         throw null;
      } else {
         return new FunctionDescriptorImpl(containingDeclaration, null, annotations, name, kind, source);
      }
   }

   @Override
   public CopyConfiguration newCopyBuilder() {
      return this.p1(mvb.b);
   }

   @Override
   public FunctionDescriptorBase createSubstitutedCopy(int kind, Annotations annotations, DeclarationDescriptor newOwner, FunctionDescriptor original, rj7 newName, SourceElement source) {
      if (newOwner == null) {
         throwNullArgument(25);
         throw null;
      } else if (kind == 0) {
         throwNullArgument(26);
         throw null;
      } else if (annotations == null) {
         throwNullArgument(27);
         throw null;
      } else {
         return new FunctionDescriptorImpl(
            newOwner, (FunctionDescriptorImpl)original, annotations, newName == null ? this.getName() : newName, kind, source
         );
      }
   }

   @Override
   public final void copy(
      ReceiverParameterDescriptor extensionReceiver,
      ReceiverParameterDescriptor dispatchReceiver,
      List contextReceiverParameters,
      List typeParameters,
      List valueParameters,
      x46 receiverParameterDescriptor,
      xb7 to,
      DescriptorVisibility visibility
   ) {
      this.substitute(
         extensionReceiver, dispatchReceiver, contextReceiverParameters, typeParameters, valueParameters,
         receiverParameterDescriptor, to, visibility
      );
   }

   @Override
   public final FunctionDescriptorImpl getOriginal() {
      // A null here raises code 24, which makes the message describe a null return and the
      // exception an IllegalStateException.
      FunctionDescriptorImpl original = (FunctionDescriptorImpl)super.getOriginalCopy();
      if (original == null) {
         throwNullArgument(24);
         throw null;
      } else {
         return original;
      }
   }

   @Override
   public final CallableDescriptor getOriginalDescriptor() {
      return this.getOriginal();
   }

   @Override
   public final DeclarationDescriptor getOriginalDeclaration() {
      return this.getOriginal();
   }

   @Override
   public final FunctionDescriptor getOriginalCopy() {
      return this.getOriginal();
   }

   /**
    * Codes 13, 18, 23, 24, 29 and 30 describe a null return, with two format arguments and
    * IllegalStateException; the rest describe a null parameter, with three arguments and
    * IllegalArgumentException. Example: code 16 gives parameter 'unsubstitutedValueParameters' of
    * the class path with method "initialize", thrown as IllegalArgumentException. Code 0 falls to
    * the defaults "containingDeclaration" and "<init>".
    */
   public static void throwNullArgument(int code) {
      String format = code != 13 && code != 18 && code != 23 && code != 24 && code != 29 && code != 30
         ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
         : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[code != 13 && code != 18 && code != 23 && code != 24 && code != 29 && code != 30 ? 3 : 2];
      switch (code) {
         case 1:
         case 6:
         case 27:
            args[0] = "annotations";
            break;
         case 2:
         case 7:
            args[0] = "name";
            break;
         case 3:
         case 8:
         case 26:
            args[0] = "kind";
            break;
         case 4:
         case 9:
         case 28:
            args[0] = "source";
            break;
         case 10:
         case 15:
         case 20:
            args[0] = "typeParameters";
            break;
         case 11:
         case 16:
         case 21:
            args[0] = "unsubstitutedValueParameters";
            break;
         case 12:
         case 17:
         case 22:
            args[0] = "visibility";
            break;
         case 13:
         case 18:
         case 23:
         case 24:
         case 29:
         case 30:
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
            break;
         case 14:
         case 19:
            args[0] = "contextReceiverParameters";
            break;
         case 25:
            args[0] = "newOwner";
            break;
         default:
            args[0] = "containingDeclaration";
            break;
      }

      // For the return codes, args[1] names the method (13, 18 and 23 give initialize, 24
      // getOriginal, 29 copy, 30 newCopyBuilder) and args[2] is never set. Every other code puts
      // the class path here.
      if (code != 13 && code != 18 && code != 23) {
         if (code != 24) {
            if (code != 29) {
               if (code != 30) {
                  args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
               } else {
                  args[1] = "newCopyBuilder";
               }
            } else {
               args[1] = "copy";
            }
         } else {
            args[1] = "getOriginal";
         }
      } else {
         args[1] = "initialize";
      }

      switch (code) {
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
            args[2] = "create";
            break;
         case 10:
         case 11:
         case 12:
         case 14:
         case 15:
         case 16:
         case 17:
         case 19:
         case 20:
         case 21:
         case 22:
            args[2] = "initialize";
            break;
         case 13:
         case 18:
         case 23:
         case 24:
         case 29:
         case 30:
            break;
         case 25:
         case 26:
         case 27:
         case 28:
            args[2] = "createSubstitutedCopy";
            break;
         default:
            args[2] = "<init>";
            break;
      }

      String message = String.format(format, args);
      throw code != 13 && code != 18 && code != 23 && code != 24 && code != 29 && code != 30
         ? new IllegalArgumentException(message)
         : new IllegalStateException(message);
   }
}
