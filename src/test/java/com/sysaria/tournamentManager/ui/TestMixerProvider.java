/*
 * Stands in for a sound device. `AudioSystem` can list one mixer from it, built as a dynamic proxy
 * whose only line is a `SourceDataLine` proxy. That line stores the format passed to `open`,
 * appends every `write` to a shared buffer and sets a flag on `close`. Other methods get identity
 * `equals`/`hashCode`, the mixer name or zero/null. The state is static so tests can read it after
 * playback and must call `reset` before each play.
 */
package com.sysaria.tournamentManager.ui;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

/**
 * A sound device for the tests (the machines that run them have none): one mixer with a playback
 * line that keeps what is written to it.
 */
public class TestMixerProvider extends MixerProvider {
	/**
	 * Filled by `write` on the playback thread and read by the test afterwards;
	 * `ByteArrayOutputStream` synchronizes its own methods.
	 */
	static final ByteArrayOutputStream written = new ByteArrayOutputStream();

	/**
	 * Volatile because the player thread sets these while the test thread polls them.
	 */
	static volatile AudioFormat format;

	static volatile boolean closed;

	/**
	 * An anonymous subclass, since `Mixer.Info`'s constructor is protected.
	 */
	static final Mixer.Info INFO = new Mixer.Info("test mixer", "", "", "") {
	};

	/**
	 * `write` returns its length argument, so every byte offered is reported as written in one
	 * call.
	 */
	static final SourceDataLine LINE = proxy(SourceDataLine.class, (proxy, method, args) -> {
		switch (method.getName()) {
		case "open":
			format = (AudioFormat) args[0];
			return null;
		case "write":
			written.write((byte[]) args[0], (Integer) args[1], (Integer) args[2]);
			return args[2];
		case "close":
			closed = true;
			return null;
		case "getFormat":
			return format;
		default:
			return standard(proxy, method.getName(), method.getReturnType(), args);
		}
	});

	/**
	 * `isLineSupported` is true only for `SourceDataLine`, and `getLine` hands out the same line
	 * for any request. `getMaxLines` answers `NOT_SPECIFIED`. The four info and line queries get
	 * empty arrays built from the return type's component type, such as `Line.Info[0]`.
	 */
	static final Mixer MIXER = proxy(Mixer.class, (proxy, method, args) -> {
		switch (method.getName()) {
		case "getMixerInfo":
			return INFO;
		case "isLineSupported":
			return ((Line.Info) args[0]).getLineClass() == SourceDataLine.class;
		case "getLine":
			return LINE;
		case "getMaxLines":
			return AudioSystem.NOT_SPECIFIED;
		case "getSourceLineInfo":
		case "getTargetLineInfo":
		case "getSourceLines":
		case "getTargetLines":
			return java.lang.reflect.Array.newInstance(method.getReturnType().getComponentType(), 0);
		default:
			return standard(proxy, method.getName(), method.getReturnType(), args);
		}
	});

	/**
	 * Clears what the previous playback left so a test sees only its own bytes, format and close.
	 */
	static void reset() {
		written.reset();
		format = null;
		closed = false;
	}

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(TestMixerProvider.class.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * Fallback for unhandled calls: identity `equals`/`hashCode`, the mixer name for `toString`,
	 * and zero for boolean, int, long and float returns. For example, `isOpen` gives false and
	 * `getBufferSize` gives 0; any other return type gets null.
	 */
	private static Object standard(Object proxy, String name, Class<?> type, Object[] args) {
		if (name.equals("equals")) {
			return proxy == args[0];
		}
		if (name.equals("hashCode")) {
			return System.identityHashCode(proxy);
		}
		if (name.equals("toString")) {
			return INFO.getName();
		}
		// Parallel arrays: the index of the return type in `types` picks its zero in `zeros`.
		Object[] zeros = { Boolean.FALSE, 0, 0L, 0f };
		Class<?>[] types = { boolean.class, int.class, long.class, float.class };
		return java.util.Arrays.asList(types).contains(type) ? zeros[java.util.Arrays.asList(types).indexOf(type)] : null;
	}

	@Override
	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { INFO };
	}

	@Override
	public Mixer getMixer(Mixer.Info info) {
		// Compared by identity, so only the `INFO` instance this provider hands out is accepted.
		if (info != INFO) {
			throw new IllegalArgumentException(String.valueOf(info));
		}
		return MIXER;
	}
}
