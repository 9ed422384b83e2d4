/*
 * Holds a LinearLayout container and a ContractGroupLayout, supplied once by a subclass
 * constructor and read through public final fields. It declares no variables or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.widget.ContractGroupLayout;

public abstract class BaseContractGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ContractGroupLayout contractGroup;

  protected BaseContractGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ContractGroupLayout contractGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.contractGroup = contractGroup;
  }
}
