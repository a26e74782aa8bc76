package com.sysaria.tournamentManager.display;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.b.b.display.ComponentModel;
import com.sysaria.tournamentManager.ui.display.widget.WidgetView;
import com.sysaria.tournamentManager.ui2.TabController;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The client's display screen: the widgets of each display group, on the group's background,
 * showing the running values of the application's registry. Without a group it shows the
 * default one. It is built again when the groups change. A double click on a widget opens the
 * tabbed editor on its model.
 */
public class DisplayScreen extends JPanel implements PropertyChangeListener {
    public static final long serialVersionUID = 1L;

    public DisplayScreen() {
        super(new GridLayout(0, 1));
        AppContext.getInstance().addChangeListener(this);
        rebuild();
    }

    /** A group came or went, or a model was loaded. */
    public void propertyChange(PropertyChangeEvent event) {
        if (event.getNewValue() instanceof Group || event.getOldValue() instanceof Group
                || event.getNewValue() instanceof AppContext.Model)
            rebuild();
    }

    private void rebuild() {
        for (Component group : getComponents())
            for (Component view : ((JPanel) group).getComponents())
                ((WidgetView) view).setActive(false);
        removeAll();
        Vector<Group> groups = AppContext.getInstance().getGroups(2, false);
        if (groups.isEmpty())
            groups.add(DefaultTextPanel.getInstance());
        for (Group group : groups) {
            JPanel panel = new JPanel(new GridLayout(0, 1));
            panel.setBackground(group.getBackground());
            for (Object item : group.getItems()) {
                if (item instanceof ComponentModel) {
                    final ComponentModel model = (ComponentModel) item;
                    final WidgetView view = WidgetFactory.create(model);
                    view.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent event) {
                            if (event.getClickCount() == 2)
                                new TabController(SwingUtilities.getWindowAncestor(view), model, view).setVisible(true);
                        }
                    });
                    view.setGlobals(AppContext.getServices());
                    view.setActive(true);
                    panel.add(view);
                }
            }
            add(panel);
        }
        revalidate();
        repaint();
    }
}
