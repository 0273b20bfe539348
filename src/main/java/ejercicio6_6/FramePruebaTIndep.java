/*
 * Drives a Swing dialog in which the user moves variable names between a list of available names,
 * a list of names to contrast and a single grouping-variable field, then picks one of four
 * two-sample test types. Only one exact configuration is accepted. Two Vectors hold the names on
 * each side and are the source of truth: every move edits them and then rebuilds the matching
 * JList model from them. Two boolean flags record which way each arrow button currently moves.
 * They change when a list gains focus and as moves happen. On acceptance the label handed in by
 * the caller is set to "ok", the dialog closes and a results frame opens.
 */
package ejercicio6_6;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import org.jdesktop.layout.GroupLayout;

public class FramePruebaTIndep extends JFrame {
    
    /**
     * Names currently offered in the available list; starts with the two names added in the
     * constructor and loses or regains entries as they are moved.
     */
    Vector nombreVariables = new Vector();
    /**
     * Names chosen for contrast, shown in the right-hand list; Aceptar needs at least one of them.
     */
    Vector nombreContrastar = new Vector();
    /**
     * Name currently placed in the grouping field, or empty when none is chosen.
     */
    String nombreVarAgrupacion = "";
    /**
     * Direction of the upper arrow: true moves from the available list to the contrast list, false
     * moves back.
     */
    boolean posBoton1 = true;
    /**
     * Direction of the lower arrow: true takes the selected name as grouping variable, false
     * returns it to the available list.
     */
    boolean posBoton2 = true;
    /**
     * Replaced by the caller's label in the constructor; set to "ok" only when the configuration
     * is accepted, so the caller can read the outcome from it.
     */
    JLabel pasoOK = new JLabel("");
    
    public FramePruebaTIndep(JLabel paso) {
        pasoOK = paso;
        // Builds the widgets first, because the list refresh and setSelectedIndex below use
        // ListaVariables, which is null until initComponents creates it.
        initComponents();    
        //Definimos las variables
        nombreVariables.addElement("Tiempo");
        nombreVariables.addElement("Grupo");
        //Creamos la lista de variables
        ActualizarListaVariables();
        //Seleccionamos el primer elemento
        ListaVariables.setSelectedIndex(0);
    }
    
    /**
     * Copies nombreVariables into a fresh array and installs a new model over it, so the list
     * shows a snapshot that later Vector changes do not reach; it must be called after every
     * change. JList.setModel also clears the selection, so the user picks again after each move.
     */
    private void ActualizarListaVariables(){
        String[] cadena = new String[nombreVariables.size()];
        for(int i=0; i<nombreVariables.size(); i++){
            cadena[i] = (String)nombreVariables.elementAt(i);
        }
        ListaVariables.setModel(new AbstractListModel() {
            String[] strings = cadena;
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
    }
    
    /**
     * Same snapshot rebuild for the contrast list, taken from nombreContrastar.
     */
    private void ActualizarListaContrastar(){
        String[] cadena = new String[nombreContrastar.size()];
        for(int i=0; i<nombreContrastar.size(); i++){
            cadena[i] = (String)nombreContrastar.elementAt(i);
        }
        ListaContrastar.setModel(new AbstractListModel() {
            String[] strings = cadena;
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
    }
    
    /**
     * Builds the whole widget tree. The main panel has a null layout, so every component carries
     * explicit bounds; only the test-type panel uses a GroupLayout. Aceptar, Pegar and Definir
     * grupos start disabled and are enabled later by the move handlers.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        ListaVariables = new JList();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        txtVarAgrupacion = new JTextField();
        botonAdd1 = new JButton();
        botonAceptar = new JButton();
        botonPegar = new JButton();
        botonRestablecer = new JButton();
        botonCancelar = new JButton();
        botonAyuda = new JButton();
        botonOpciones = new JButton();
        jScrollPane1 = new JScrollPane();
        ListaContrastar = new JList();
        botonAdd2 = new JButton();
        botonDefinirGrupos = new JButton();
        jPanel2 = new JPanel();
        jCheckBoxUMann = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jCheckBox4 = new JCheckBox();
        jCheckBox3 = new JCheckBox();
        jButton1 = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Pruebas para dos muestras independientes");
        setResizable(false);
        // With a null layout, components appear only where setBounds places them; the frame is
        // made non-resizable, so that placement stays fixed.
        jPanel1.setLayout(null);

        ListaVariables.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        // Gaining focus on either list switches the upper arrow's direction toward the other list.
        ListaVariables.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                ListaVariablesFocusGained(evt);
            }
        });

        jPanel1.add(ListaVariables);
        ListaVariables.setBounds(10, 10, 130, 190);

        jLabel1.setText("Contrastar variables:");

        jPanel1.add(jLabel1);
        jLabel1.setBounds(200, 10, 170, 20);

        jLabel3.setText("Variable de agrupación:");

        jPanel1.add(jLabel3);
        jLabel3.setBounds(200, 160, 140, 20);

        // Read-only for the user; it is written by the lower arrow handler and is handed to
        // FrameDefinirGrupos.
        txtVarAgrupacion.setEditable(false);
        jPanel1.add(txtVarAgrupacion);
        txtVarAgrupacion.setBounds(200, 180, 140, 20);
        // The arrow image is loaded from the classpath under /img; the same image is reloaded
        // whenever the direction resets to the right.
        botonAdd1.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        botonAdd1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAdd1ActionPerformed(evt);
            }
        });

        jPanel1.add(botonAdd1);
        botonAdd1.setBounds(150, 70, 40, 30);

        botonAceptar.setText("Aceptar");
        botonAceptar.setEnabled(false);
        botonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        jPanel1.add(botonAceptar);
        botonAceptar.setBounds(360, 20, 110, 23);

        botonPegar.setText("Pegar");
        botonPegar.setEnabled(false);
        jPanel1.add(botonPegar);
        botonPegar.setBounds(360, 50, 110, 23);

        botonRestablecer.setText("Restablecer");
        botonRestablecer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonRestablecerActionPerformed(evt);
            }
        });

        jPanel1.add(botonRestablecer);
        botonRestablecer.setBounds(360, 80, 110, 23);

        botonCancelar.setText("Cancelar");
        botonCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonCancelarActionPerformed(evt);
            }
        });

        jPanel1.add(botonCancelar);
        botonCancelar.setBounds(360, 110, 110, 23);

        botonAyuda.setText("Ayuda");
        jPanel1.add(botonAyuda);
        botonAyuda.setBounds(360, 140, 110, 23);

        botonOpciones.setText("Opciones...");
        botonOpciones.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonOpcionesActionPerformed(evt);
            }
        });

        jPanel1.add(botonOpciones);
        botonOpciones.setBounds(250, 330, 110, 23);

        ListaContrastar.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                ListaContrastarFocusGained(evt);
            }
        });

        // Only the contrast list sits in a scroll pane; the available list is added directly with
        // a bevel border.
        jScrollPane1.setViewportView(ListaContrastar);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(200, 30, 140, 120);

        botonAdd2.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        botonAdd2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAdd2ActionPerformed(evt);
            }
        });

        jPanel1.add(botonAdd2);
        botonAdd2.setBounds(150, 170, 40, 30);

        botonDefinirGrupos.setText("Definir grupos");
        botonDefinirGrupos.setEnabled(false);
        botonDefinirGrupos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonDefinirGruposActionPerformed(evt);
            }
        });

        jPanel1.add(botonDefinirGrupos);
        botonDefinirGrupos.setBounds(200, 210, 120, 23);

        jPanel2.setBorder(BorderFactory.createTitledBorder("Tipo de prueba"));
        // Putting the check boxes in one ButtonGroup makes them mutually exclusive; Mann-Whitney
        // starts selected, and it is the choice Aceptar requires.
        buttonGroup1.add(jCheckBoxUMann);
        jCheckBoxUMann.setSelected(true);
        jCheckBoxUMann.setText("U de Mann-Whitney");
        jCheckBoxUMann.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckBoxUMann.setMargin(new Insets(0, 0, 0, 0));

        buttonGroup1.add(jCheckBox2);
        jCheckBox2.setText("Z de Kolmogorv-Smirnov");
        jCheckBox2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckBox2.setMargin(new Insets(0, 0, 0, 0));

        buttonGroup1.add(jCheckBox4);
        jCheckBox4.setText("Reacciones extremas de Moses");
        jCheckBox4.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckBox4.setMargin(new Insets(0, 0, 0, 0));

        buttonGroup1.add(jCheckBox3);
        jCheckBox3.setText("Rachas de Wald-Wolfowitz");
        jCheckBox3.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckBox3.setMargin(new Insets(0, 0, 0, 0));

        // The GroupLayout arranges the four boxes in two columns of two, with fixed vertical gaps
        // of 5, 4 and 21 pixels.
        org.jdesktop.layout.GroupLayout jPanel2Layout = new org.jdesktop.layout.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jCheckBox4)
                    .add(jCheckBoxUMann))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jCheckBox2)
                    .add(jCheckBox3))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(5, 5, 5)
                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jCheckBoxUMann)
                    .add(jCheckBox2))
                .add(4, 4, 4)
                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jCheckBox4)
                    .add(jCheckBox3))
                .add(21, 21, 21))
        );
        jPanel1.add(jPanel2);
        jPanel2.setBounds(20, 240, 340, 80);

        jButton1.setText("Exactas...");
        jPanel1.add(jButton1);
        jButton1.setBounds(143, 330, 100, 23);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        // Centres the 490×409 frame. With integer division, a 1280×1024 screen gives the origin
        // ((1280-490)/2, (1024-409)/2) = (395, 307).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-490)/2, (screenSize.height-409)/2, 490, 409);
        
    }//GEN-END:initComponents

    private void botonDefinirGruposActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonDefinirGruposActionPerformed
      // Opens the group-definition window only when the grouping variable is "Grupo"; any other
      // choice, or none, shows an alert instead.
      if(nombreVarAgrupacion=="Grupo"){
          // The grouping text field itself is passed to the new window.
          FrameDefinirGrupos varFrameDefinirGrupos = new FrameDefinirGrupos(txtVarAgrupacion);
          varFrameDefinirGrupos.setVisible(true);
      }
      else{
          FrameAlerta alert = new FrameAlerta("No has elegido la variable de agrupación correcta","vuelve a comprobarlo");
          alert.setVisible(true);
      }
    }//GEN-LAST:event_botonDefinirGruposActionPerformed

    private void botonAdd2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonAdd2ActionPerformed
       // When true, moves the selected available name into the grouping field; when false, returns
       // the current grouping name to the available list.
       if(posBoton2){
           String varSeleccionada = (String)ListaVariables.getSelectedValue();
           if(varSeleccionada!=null){
               String nombre;
               // Each name sits in exactly one place across the lists, so at most one entry
               // matches. Removing it shifts later entries down; the loop then skips one of them,
               // but none of them can match.
               for(int i=0; i<nombreVariables.size(); i++){
                    nombre = (String)nombreVariables.elementAt(i);
                    if(nombre.compareTo(varSeleccionada)==0){
                        nombreVariables.removeElementAt(i);
                        nombreVarAgrupacion = varSeleccionada;
                        // The "(?,?)" suffix marks groups not yet defined. Aceptar needs the exact
                        // text "Grupo(1,2)", so this placeholder alone never passes.
                        txtVarAgrupacion.setText(nombreVarAgrupacion + "(?,?)");
                        botonAdd2.setIcon(new ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
                        posBoton2 = false;
                        botonDefinirGrupos.setEnabled(true);
                        // With nothing left to move, the upper arrow is disabled; the return
                        // branch below re-enables it.
                        if( nombreVariables.size()==0){ botonAdd1.setEnabled(false); }
                        
                    }
               }
           }
       }
       else{
           // The returned name goes to the end of the list, so list order can differ from the
           // starting order after moves.
           nombreVariables.addElement(nombreVarAgrupacion);
           botonAdd1.setEnabled(true);
           nombreVarAgrupacion = "";
           txtVarAgrupacion.setText(nombreVarAgrupacion);
           botonDefinirGrupos.setEnabled(false);
           botonAdd2.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
           posBoton2 = true;
       }
       
       //Actualizamos la lista de variables
       ActualizarListaVariables();
       // Aceptar and Pegar are enabled only while the contrast list is non-empty and the grouping
       // field has text. "Grupo(?,?)" already counts as text here, so whether the choice is
       // accepted still rests on the exact check in botonAceptarActionPerformed.
       if(nombreContrastar.size()>0 && txtVarAgrupacion.getText().length()>0){
            botonAceptar.setEnabled(true);
            botonPegar.setEnabled(true);
       }
       else{
            botonAceptar.setEnabled(false);
            botonPegar.setEnabled(false);
        }

    }//GEN-LAST:event_botonAdd2ActionPerformed
    
    private void ListaContrastarFocusGained(FocusEvent evt) {//GEN-FIRST:event_ListaContrastarFocusGained
        // Flips the upper arrow to move back only when there is something to move back; otherwise
        // its direction and enablement stay as they were.
        if(nombreContrastar.size()>0){
            botonAdd1.setIcon(new ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
            botonAdd1.setEnabled(true);
            posBoton1 = false;
        }
        
    }//GEN-LAST:event_ListaContrastarFocusGained
    
    private void ListaVariablesFocusGained(FocusEvent evt) {//GEN-FIRST:event_ListaVariablesFocusGained
        // Same for the available list; this is also what re-enables the upper arrow after
        // Restablecer has disabled it.
        if(nombreVariables.size()>0){
            botonAdd1.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            botonAdd1.setEnabled(true);
            posBoton1 = true;
        }
    }//GEN-LAST:event_ListaVariablesFocusGained

    private void botonAdd1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonAdd1ActionPerformed
     if(posBoton1){
          //Sacamos los valores seleccionados de la lista
           String varSeleccionada = (String)ListaVariables.getSelectedValue();
           if(varSeleccionada!=null){
               String nombre;
               // Moves the matching name from available to contrast. When the available list
               // becomes empty, the arrow flips to point left, since moving back is the only move
               // left.
               for(int i=0; i<nombreVariables.size(); i++){
                    nombre = (String)nombreVariables.elementAt(i);
                    if(nombre.compareTo(varSeleccionada)==0){
                        nombreVariables.removeElementAt(i);
                        nombreContrastar.addElement(nombre);
                        if( nombreVariables.size()==0){
                            botonAdd1.setIcon(new ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
                            posBoton1 = false;   
                        }
                    }
               }
           }
       }
       else{
          //Sacamos el valor seleccionado
           String elementoSeleccionado = (String)ListaContrastar.getSelectedValue();
           // The same single-match search in reverse, from the contrast list back to the available
           // list.
           if(elementoSeleccionado!=null){
               String nombre;
               for(int i=0; i<nombreContrastar.size(); i++){
                    nombre = (String)nombreContrastar.elementAt(i);
                    if(nombre.compareTo(elementoSeleccionado)==0){
                        nombreContrastar.removeElementAt(i);
                        nombreVariables.addElement(nombre);
                    }
               }
           }
           // After a backward move the arrow always points right again, even if entries remain in
           // the contrast list; focusing that list flips it back.
           botonAdd1.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
           posBoton1 = true;
           //Deshabilitamos los botones que se puedan activar
           botonAceptar.setEnabled(false);
           botonPegar.setEnabled(false);
       }
       
       //Actualizamos las listas
       ActualizarListaVariables();
       ActualizarListaContrastar();
       // Applies the same enable rule as the lower arrow handler after either branch, so it
       // overrides the disabling done just above.
       if(nombreContrastar.size()>0 && txtVarAgrupacion.getText().length()>0){
            botonAceptar.setEnabled(true);
            botonPegar.setEnabled(true);
       }
       else{
            botonAceptar.setEnabled(false);
            botonPegar.setEnabled(false);
        }
    }//GEN-LAST:event_botonAdd1ActionPerformed
    
    private void botonCancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonCancelarActionPerformed
         // Closes without touching pasoOK, so the caller's label keeps its previous text.
         dispose();
    }//GEN-LAST:event_botonCancelarActionPerformed

    private void botonAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonAceptarActionPerformed
        //COMPROBAMOS QUE SE HAN ELEGIDO LAS OPCIONES CORRECTAS
        String nombreVariable = (String)nombreContrastar.elementAt(0);
        // Accepts only Mann-Whitney with exactly one contrast name, "Tiempo", and grouping text
        // "Grupo(1,2)"; for example, contrast [Tiempo] with "Grupo(?,?)" fails. The first element
        // is read before the size check, which relies on Aceptar being enabled only while the
        // contrast list is non-empty.
        if(jCheckBoxUMann.isSelected() && nombreContrastar.size()==1 && nombreVariable.compareTo("Tiempo")==0 && txtVarAgrupacion.getText().compareTo("Grupo(1,2)")==0 ){
            // Marks success on the caller's label, then closes this dialog and opens the results
            // window for a fixed results path.
            pasoOK.setText("ok");
            dispose();
            FrameResultados ventanaFrameResultados = new FrameResultados("/resultados/result_6_6.html");
            ventanaFrameResultados.setVisible(true);
        }
        else{
            FrameAlerta alert = new FrameAlerta("No has configurado las opciones correctas","vuelve a comprobarlo");
            alert.setVisible(true);
        }
    }//GEN-LAST:event_botonAceptarActionPerformed

    /**
     * Returns the dialog to its starting state: both names back in their original order, an empty
     * contrast list and grouping field, and both arrows pointing right. Unlike the constructor, it
     * leaves the upper arrow disabled and selects nothing.
     */
    private void botonRestablecerActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonRestablecerActionPerformed
        //Borramos todos los elementos de los Vectores
        nombreVariables.removeAllElements();
        nombreVariables.addElement("Tiempo");
        nombreVariables.addElement("Grupo");
        
        nombreContrastar.removeAllElements();
        
        txtVarAgrupacion.setText("");
        
        //Actualizamos las listas
        ActualizarListaVariables();
        ActualizarListaContrastar();
        
        //Devolvemos todo a la posicion por defecto
        posBoton1 = true;
        botonAdd1.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        // Re-enabled by ListaVariablesFocusGained once the available list gains focus.
        botonAdd1.setEnabled(false);
        nombreVarAgrupacion = "";
        posBoton2 = true;
        botonAdd2.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        
        //Deshabilitamos o Habilitamos los botones correspondientes
        botonDefinirGrupos.setEnabled(false);
        botonOpciones.setEnabled(true);
        botonAceptar.setEnabled(false);
        botonPegar.setEnabled(false);
        
    }//GEN-LAST:event_botonRestablecerActionPerformed

    private void botonOpcionesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonOpcionesActionPerformed
        // Each click opens a new, independent missing-values window; nothing from it is read back
        // here.
        new FrameValoresPerdidos().setVisible(true);
    }//GEN-LAST:event_botonOpcionesActionPerformed
    
    //GEN-BEGIN:variables
    private JList ListaContrastar;
    private JList ListaVariables;
    private JButton botonAceptar;
    private JButton botonAdd1;
    private JButton botonAdd2;
    private JButton botonAyuda;
    private JButton botonCancelar;
    private JButton botonDefinirGrupos;
    private JButton botonOpciones;
    private JButton botonPegar;
    private JButton botonRestablecer;
    private ButtonGroup buttonGroup1;
    private JButton jButton1;
    private JCheckBox jCheckBox2;
    private JCheckBox jCheckBox3;
    private JCheckBox jCheckBox4;
    private JCheckBox jCheckBoxUMann;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JTextField txtVarAgrupacion;
    // End of variables declaration//GEN-END:variables
    
}
