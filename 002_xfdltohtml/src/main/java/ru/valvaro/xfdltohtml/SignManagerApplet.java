package ru.valvaro.xfdltohtml;

import java.applet.Applet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class SignManagerApplet extends Applet {

	
	private static final long serialVersionUID = 3496430857360091790L;
	
	private class Command{
		String name;
		String xfdl;
		String buttonName;
		Object result;
	}

	
	private BlockingQueue<Command> commandQueue = new LinkedBlockingQueue<Command>();
	
	@Override
	public void init() {
		try{
			
			// A single worker runs every queued command one at a time, in queue order.
			Thread thread = new Thread(){

				@Override
				public void run() {
					try{
						while(!Thread.interrupted()){
							Command command = commandQueue.take();
							// Commands with any other name are taken off the queue and dropped
							// without notifying.
							if("createSign".equals(command.name)){
								command.result = createSignImpl(command.xfdl, command.buttonName);
								synchronized(command){
									command.notifyAll();
								}
							}
						}
					}
					catch(Throwable th){
						th.printStackTrace();
					}
					
				}
				
			};
			// As a daemon, this thread does not keep the JVM alive after the applet goes.
			thread.setDaemon(true);
			thread.start();
		}
		catch(Throwable th){
			th.printStackTrace();
		}
	}

	public Object createSign(String xfdl, String buttonName){
		Command c = new Command();
		c.name = "createSign";
		c.xfdl = xfdl;
		c.buttonName = buttonName;
		
		try{
			
			// The lock is taken before offering, so the worker cannot reach notifyAll until wait()
			// has released it, and the signal is not missed.
			synchronized(c){
				System.out.println("Sending command");
				commandQueue.offer(c);
				c.wait();
			}
			
		}
		catch(Throwable th){
			th.printStackTrace();
		}

		return c.result;
	}
	
	// Runs on the worker thread started in init(); any failure is returned as its message.
	private Object createSignImpl(String xfdl, String buttonName) {
		
		try {
			return SignManagerJNI.createSignerForStream(xfdl.getBytes("UTF-8"), buttonName);
		} 
		catch(Throwable th){
			return th.getMessage();
		}
	}

	public String getRandom(){
			return SignManagerJNI.getRandom();
	}
	

}
