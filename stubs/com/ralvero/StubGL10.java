// Stand-in for the device's OpenGL ES driver, which the host (Robolectric) does not have: a GL10
// that accepts every call, hands out fresh texture names, and remembers which names were set up
// (given parameters while bound) and which were bound when something was drawn.
package com.ralvero;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

public class StubGL10 implements InvocationHandler {
	public final Set<Integer> generated = new HashSet<>();
	public final Set<Integer> filled = new HashSet<>();
	public final Set<Integer> drawn = new HashSet<>();
	int nextName = 1;
	int bound = 0;

	public GL10 gl() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
		if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
		switch (method.getName()) {
			case "glGenTextures":
				int[] names = (int[]) args[1];
				for (int i = 0; i < (int) args[0]; i++) {
					names[(int) args[2] + i] = nextName;
					generated.add(nextName++);
				}
				break;
			case "glBindTexture":
				bound = (int) args[1];
				break;
			case "glTexParameterf":
				if (generated.contains(bound)) filled.add(bound);
				break;
			case "glDrawElements":
				drawn.add(bound);
				break;
		}
		Class<?> type = method.getReturnType();
		if (type == int.class) return 0;
		if (type == boolean.class) return false;
		return null;
	}
}
