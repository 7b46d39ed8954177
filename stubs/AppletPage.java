/*
 * Stand-in for the browser page with the Java plug-in that hosts an applet: it creates the applet
 * named by args[0] in a window, calls init() and start() as the plug-in does, then calls the
 * applet's public methods as the page's script would, one call a line of standard input (UTF-8):
 * the method's name and its String arguments, separated by tabs. It prints what each returns.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class AppletPage {

	public static void main(String[] args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Frame frame = new Frame(args[0]);
		frame.add(applet);
		frame.setSize(800, 600);
		applet.init();
		applet.start();
		frame.setVisible(true);

		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] call = line.split("\t", -1);
			Object[] arguments = Arrays.copyOfRange(call, 1, call.length);
			try {
				out.println(find(applet, call[0], arguments.length).invoke(applet, arguments));
			} catch (InvocationTargetException e) {
				e.getCause().printStackTrace(out);
			} catch (Exception e) {
				e.printStackTrace(out);
			}
		}
		// This exits without calling stop() or destroy(), which the browser plug-in calls when the
		// page is left.
		System.exit(0);
	}

	private static Method find(Applet applet, String name, int count) throws NoSuchMethodException {
		for (Method method : applet.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterTypes().length == count) {
				return method;
			}
		}
		throw new NoSuchMethodException(name + " with " + count + " arguments");
	}
}
