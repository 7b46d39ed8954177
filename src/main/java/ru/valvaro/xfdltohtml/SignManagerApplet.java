/*
 * Loads the native signing libraries and runs each native signing request on one background
 * thread. createSign wraps its arguments in a Command, queues it, and blocks until the worker has
 * stored the result and set done. getRandom calls native code directly on the caller's thread.
 */
package ru.valvaro.xfdltohtml;

import java.applet.Applet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class SignManagerApplet extends Applet {

	private class Command {
		String name;
		String xfdl;
		String buttonName;
		Object result;
		boolean done;
	}

	private BlockingQueue<Command> commandQueue = new LinkedBlockingQueue<Command>();

	private static final long serialVersionUID = 3496430857360091790L;

	@Override
	public void init() {
		// Load errors are only printed, so init still goes on to start the worker.
		try {
			System.out.println("Start loading dll-library");
			System.loadLibrary("xerces-c_3_1");
			System.loadLibrary("zlib1");
			System.loadLibrary("CMSDLL");
			System.loadLibrary("libSignatureForXFDL");
		} catch (SecurityException e) {
			System.out.println("Exeption SecurityException:\n" + e.getMessage());
            e.printStackTrace();
		} catch (UnsatisfiedLinkError e) {
          	System.out.println("Exeption UnsatisfiedLinkError:\n" + e.getMessage());
            e.printStackTrace();
		} catch (NullPointerException e) {
          	System.out.println("Exeption NullPointerException :\n" + e.getMessage());
            e.printStackTrace();
		}
		
		try {
			// Native signing calls run on a single daemon thread fed through the queue
			Thread worker = new Thread() {
				@Override
				public void run() {
					try {
						while (!interrupted()) {
							Command c = commandQueue.take();
							// Commands with any other name are taken off the queue without being
							// run.
							if ("createSign".equals(c.name)) {
								c.result = createSignImpl(c.xfdl, c.buttonName);
								// Setting done under the Command's own lock pairs with the wait
								// loop in createSign.
								synchronized (c) {
									c.done = true;
									c.notifyAll();
								}
							}
						}
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			};
			worker.setDaemon(true);
			worker.start();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public Object createSign(String xfdl, String buttonName) {
		Command c = new Command();
		c.name = "createSign";
		c.xfdl = xfdl;
		c.buttonName = buttonName;
		try {
			// The lock is held before offering, so the worker cannot notify until this thread is
			// in wait(). The loop also covers spurious wakeups.
			synchronized (c) {
				System.out.println("Sending command");
				commandQueue.offer(c);
				while (!c.done) {
					c.wait();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return c.result;
	}

	private Object createSignImpl(String xfdl, String buttonName) {
		try {
			// The text goes to native code as UTF-8 bytes. On any error, the error message becomes
			// the result instead.
			return SignManagerJNI.createSignerForStream(xfdl.getBytes("UTF-8"), buttonName);
		} catch (Throwable e) {
			return e.getMessage();
		}
	}

	public String getRandom() {
		return SignManagerJNI.getRandom();
	}
}
