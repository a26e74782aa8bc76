package com.sysaria.tournamentManager.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * A key listener that dispatches typed characters through their key bindings.
 */
public class CharKeyListener implements KeyListener {
	
	//=========================
	// - Fields
	//=========================
	
	final InputContext  context;
	InputTarget         target;
	
	
	//=========================
	// - Constructors
	//=========================
	
	/**
	 * Constructor
	 * 
	 * @param context  The context in which to resolve key bindings.
	 * @param target   The target for input key bindings.
	 */
	CharKeyListener(InputContext context, InputTarget target) {
		this.context = context;
		this.target = target;
	}
	
	
	//=========================
	// - Behavior Methods
	//=========================
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		//noop
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void keyReleased(KeyEvent e) {
		//noop
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void keyTyped(KeyEvent e) {
		char c = e.getKeyChar();
		KeyBinding binding = context.bindings.findBinding(c);
		InputDispatcher.dispatch(target, binding, c, true);
	}
}
