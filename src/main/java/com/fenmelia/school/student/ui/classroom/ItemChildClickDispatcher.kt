/*
 * Routes child-view clicks from a BaseQuickAdapter list to one of two screens, chosen once by the
 * type passed at construction. Type 0 treats the host as a ClassRoomFragment and asks its
 * viewModel to enter the tapped class's lesson. Any other type treats the host as a
 * MyOrderListFragment and branches on the tapped order's payState.
 */
package com.fenmelia.school.student.ui.classroom

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.data.model.bean.ClazzResponse
import com.fenmelia.school.student.data.model.bean.OrderResponse
import com.fenmelia.school.student.ui.me.order.AuthorizationCodeDetailActivity
import com.fenmelia.school.student.ui.me.order.MyOrderListFragment
import com.fenmelia.school.student.ui.pop.WaringTipPop

/**
 * The fragment must match type, because the casts below throw ClassCastException otherwise. T is
 * not checked, so each item is cast to the bean that its branch expects.
 */
class ItemChildClickDispatcher<T>(val fragment: BaseFragment<*, *>, val type : Int) : BaseQuickAdapter.OnItemChildClickListener<T> {
        override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
            when(type){
                0->{
                    fragment as ClassRoomFragment
                    val data = adapter.getItem(position) as ClazzResponse
                    fragment.viewModel.teachClazzStudentEnterLesson(data.id.toLong())
                }
                else->{
                    fragment as MyOrderListFragment
                    // A payState of 3 leads to codes: an order with buyNum above 1 opens the
                    // detail screen, and any other order loads its codes in place. A payState of 1
                    // or 2 shows a tip popup titled "立即支付". Any other state does nothing.
                    if((adapter.getItem(position) as OrderResponse?)?.payState==3){
                        if((adapter.getItem(position) as OrderResponse?)?.buyNum!!>1){
                            val context = fragment.requireActivity()
                            val intent = Intent(context, AuthorizationCodeDetailActivity::class.java)
                            // Each extra falls back when its field is null: orderId becomes "0",
                            // and the text fields become an empty string.
                            intent.putExtras(bundleOf(Pair("orderId",(adapter.getItem(position) as OrderResponse?)?.id?:"0"),Pair("cover",(adapter.getItem(position) as OrderResponse?)?.cover?:""),Pair("bookName",(adapter.getItem(position) as OrderResponse?)?.bookName?:""),Pair("isbn",(adapter.getItem(position) as OrderResponse?)?.isbn?:""),Pair("author",(adapter.getItem(position) as OrderResponse?)?.author?:""),Pair("publishName",(adapter.getItem(position) as OrderResponse?)?.publishName?:"")))
                            context.startActivity(intent)
                        }else{
                            // The order id is turned into a String, or "0" when it is null, before
                            // it is passed to loadAuthorizationCodes.
                            fragment.authorCodeViewModel.loadAuthorizationCodes(true,true,1,((adapter.getItem(position) as OrderResponse?)?.id?:"0").toString(),null)
                        }

                    }else if((adapter.getItem(position) as OrderResponse?)?.payState == 1||(adapter.getItem(position) as OrderResponse?)?.payState ==2){
                        fragment.requireContext()
                        val waringTipPop = WaringTipPop(fragment.requireContext(), title = "立即支付")
                        waringTipPop.show()
                    }

                }
            }
        }

}
