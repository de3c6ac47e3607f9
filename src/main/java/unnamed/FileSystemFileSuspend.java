/*
 * A suspendable block bound to one FileSystemFile, whose kind picks the call it makes: kind 0
 * returns K0(), kind 1 returns Q0() and any other kind returns J0(). invoke builds a fresh block
 * for the given continuation through create and runs its invokeSuspend with Unit at once, so each
 * invocation uses its own instance rather than this one.
 */
package unnamed;

import expo.modules.filesystem.FileSystemFile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FileSystemFileSuspend extends SuspendBlock implements Function2 {
	public final int kind;
	public final FileSystemFile file;

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		switch (this.kind) {
		case 0:
			return new FileSystemFileSuspend(this.file, continuation, 0);
		case 1:
			return new FileSystemFileSuspend(this.file, continuation, 1);
		default:
			return new FileSystemFileSuspend(this.file, continuation, 2);
		}
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		switch (this.kind) {
		case 0:
			return ((FileSystemFileSuspend) this.create((ScopeContext) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
		case 1:
			return ((FileSystemFileSuspend) this.create((ScopeContext) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
		default:
			return ((FileSystemFileSuspend) this.create((ScopeContext) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		switch (this.kind) {
		case 0:
			// The incoming result passes through ResultChecker before the file is touched.
			ResultChecker.check(result);
			return this.file.K0();
		case 1:
			ResultChecker.check(result);
			return this.file.Q0();
		default:
			ResultChecker.check(result);
			return this.file.J0();
		}
	}

	public FileSystemFileSuspend(FileSystemFile file, Continuation continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.file = file;
	}
}
