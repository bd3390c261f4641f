/*
 * Fills an untitled dialog from one Equipamento: its image resource, its name, a description the
 * item builds from the app resources, and its cost formatted through the equip_custo string.
 * Nothing is cached, so each dialog reflects the item as it is at construction.
 */
package cs.com.cahselikur.guideforml.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.model.Equipamento;

/**
 * Shows one item: image, name, attributes with passive, and cost.
 */
public class EquipamentoDialog extends Dialog {

    public EquipamentoDialog(Context context, Equipamento equipamento) {
        super(context);
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_equipamento);

        ((ImageView) findViewById(R.id.iv_dialog_equip)).setImageResource(equipamento.getImagem());
        ((TextView) findViewById(R.id.tv_dialog_equip_nome)).setText(equipamento.getNome());
        ((TextView) findViewById(R.id.tv_dialog_equip_descricao))
                .setText(equipamento.getDescricao(context.getResources()));
        ((TextView) findViewById(R.id.tv_dialog_equip_custo))
                .setText(context.getString(R.string.equip_custo, equipamento.getCusto()));
    }
}
